/*
 * Connects AddTimeLimitActivity's annotated fields and its click handler to views in the layout.
 * The constructor looks up each field's view by id. It then sets a click listener on each of four
 * layouts or buttons, and every listener forwards to onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners.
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

public class AddTimeLimitActivity_ViewBinding implements Unbinder {
  private AddTimeLimitActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners later; they are
   * not fields of the target.
   */
  private View view2131230950;

  private View view2131230939;

  private View view2131230942;

  private View view2131230774;

  @UiThread
  public AddTimeLimitActivity_ViewBinding(AddTimeLimitActivity target) {
    // With no root view given, the activity's decor view is searched, which covers its whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTimeLimitActivity_ViewBinding(final AddTimeLimitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so binding fails at once instead of leaving a null field.
    target.edLimitName = Utils.findRequiredViewAsType(source, R.id.ed_limit_name, "field 'edLimitName'", EditText.class);
    target.tvLimitStartTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_start_time, "field 'tvLimitStartTime'", TextView.class);
    target.tvLimitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_end_time, "field 'tvLimitEndTime'", TextView.class);
    target.edLimitNum = Utils.findRequiredViewAsType(source, R.id.ed_limit_num, "field 'edLimitNum'", EditText.class);
    target.tvLimitShop = Utils.findRequiredViewAsType(source, R.id.tv_limit_shop, "field 'tvLimitShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time_layout, "method 'onViewClicked'");
    view2131230950 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.ll_limit_shop_layout, "method 'onViewClicked'");
    view2131230942 = view;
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
    AddTimeLimitActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edLimitName = null;
    target.tvLimitStartTime = null;
    target.tvLimitEndTime = null;
    target.edLimitNum = null;
    target.tvLimitShop = null;

    // Removing the listeners drops the click callbacks that still refer to the activity.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
