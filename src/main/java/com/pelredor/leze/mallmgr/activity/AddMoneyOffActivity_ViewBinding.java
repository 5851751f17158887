/*
 * Connects AddMoneyOffActivity's annotated fields and click handler to its views, and disconnects
 * them again. The constructor looks up the name input and the four label views by id. It then
 * gives five clickable views a debouncing listener that forwards to target.onViewClicked: the
 * start-date row, the end-date row, the offer row, the goods row and the save button. Those views
 * are kept in fields so that unbind can detach their listeners. unbind clears the target and the
 * activity's view fields, and it can run only once.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class AddMoneyOffActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private AddMoneyOffActivity target;

  /**
   * Kept only so that unbind can remove this view's listener. The next four fields serve the same
   * purpose for the other clickable views.
   */
  private View view2131230950;

  private View view2131230939;

  private View view2131230946;

  private View view2131230949;

  private View view2131230774;

  @UiThread
  public AddMoneyOffActivity_ViewBinding(AddMoneyOffActivity target) {
    // Searches the whole activity window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoneyOffActivity_ViewBinding(final AddMoneyOffActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is absent or the view is not of the requested
    // type.
    target.edAddName = Utils.findRequiredViewAsType(source, R.id.ed_add_name, "field 'edAddName'", EditText.class);
    target.tvAddStartTime = Utils.findRequiredViewAsType(source, R.id.tv_add_start_time, "field 'tvAddStartTime'", TextView.class);
    target.tvAddEndTime = Utils.findRequiredViewAsType(source, R.id.tv_add_end_time, "field 'tvAddEndTime'", TextView.class);
    target.tvAddOffer = Utils.findRequiredViewAsType(source, R.id.tv_add_offer, "field 'tvAddOffer'", TextView.class);
    target.tvAddShop = Utils.findRequiredViewAsType(source, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time_layout, "method 'onViewClicked'");
    view2131230950 = view;
    // Debouncing ignores a click that follows too closely on another one, so one tap opens one
    // dialog or one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time_layout, "method 'onViewClicked'");
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The offer and goods rows use the same forwarding, and onViewClicked's switch then starts the
    // matching screen for a result.
    view = Utils.findRequiredView(source, R.id.ll_offer_layout, "method 'onViewClicked'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_layout, "method 'onViewClicked'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dis_save, "method 'onViewClicked'");
    view2131230774 = view;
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
    AddMoneyOffActivity target = this.target;
    // Calling unbind a second time throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edAddName = null;
    target.tvAddStartTime = null;
    target.tvAddEndTime = null;
    target.tvAddOffer = null;
    target.tvAddShop = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
