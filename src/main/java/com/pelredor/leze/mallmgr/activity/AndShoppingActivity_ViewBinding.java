/*
 * Connects AndShoppingActivity's refresh layout, its select icon and its click handler to views in
 * the layout. The select icon is both a field and a click source, so it is found once, cast for
 * the field and given a listener. The confirm text and the select-all text only get listeners. All
 * three listeners forward to onViewClicked. unbind clears the two fields and removes the three
 * listeners.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

public class AndShoppingActivity_ViewBinding implements Unbinder {
  private AndShoppingActivity target;

  private View view2131230915;

  private View view2131231164;

  private View view2131231172;

  @UiThread
  public AndShoppingActivity_ViewBinding(AndShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AndShoppingActivity_ViewBinding(final AndShoppingActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SixRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chose_or_all, "field 'ivChose' and method 'onViewClicked'");
    // castView checks the view already found against ImageView, reusing it instead of looking it
    // up a second time.
    target.ivChose = Utils.castView(view, R.id.iv_chose_or_all, "field 'ivChose'", ImageView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_chose, "method 'onViewClicked'");
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_all, "method 'onViewClicked'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AndShoppingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ivChose = null;

    // Removing the listeners drops the click callbacks that still refer to the activity.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
  }
}
