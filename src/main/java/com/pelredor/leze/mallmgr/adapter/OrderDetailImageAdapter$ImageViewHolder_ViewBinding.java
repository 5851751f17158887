/*
 * Generated ButterKnife binder for OrderDetailImageAdapter's row holder. It looks up the holder's
 * single image view and clears it again on unbind.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class OrderDetailImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private OrderDetailImageAdapter.ImageViewHolder target;

  @UiThread
  public OrderDetailImageAdapter$ImageViewHolder_ViewBinding(
      OrderDetailImageAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the layout has no iv_order_design_image view.
    target.ivOrderDesignImage = Utils.findRequiredViewAsType(source, R.id.iv_order_design_image, "field 'ivOrderDesignImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailImageAdapter.ImageViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderDesignImage = null;
  }
}
