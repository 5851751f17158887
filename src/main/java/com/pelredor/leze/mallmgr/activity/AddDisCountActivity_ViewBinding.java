/*
 * Connects AddDisCountActivity's annotated fields and click handler to its views, and disconnects
 * them again. The constructor looks up each of the six input and label views by id. It then
 * attaches a debouncing listener to the start-date row, the end-date row and the save button, each
 * forwarding to target.onViewClicked. The three clickable views are kept in fields so that unbind
 * can detach them. unbind clears the target, nulls the activity's view fields and removes the
 * listeners, and it works only once.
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

public class AddDisCountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private AddDisCountActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view. The next two fields serve the
   * same purpose for the other clickable views.
   */
  private View view2131230950;

  private View view2131230939;

  private View view2131230774;

  @UiThread
  public AddDisCountActivity_ViewBinding(AddDisCountActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDisCountActivity_ViewBinding(final AddDisCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is of another type.
    target.edAddName = Utils.findRequiredViewAsType(source, R.id.ed_add_name, "field 'edAddName'", EditText.class);
    target.edAddPrice = Utils.findRequiredViewAsType(source, R.id.ed_add_price, "field 'edAddPrice'", EditText.class);
    target.edAddMinPrice = Utils.findRequiredViewAsType(source, R.id.ed_add_min_price, "field 'edAddMinPrice'", EditText.class);
    target.edAddAllNum = Utils.findRequiredViewAsType(source, R.id.ed_add_all_num, "field 'edAddAllNum'", EditText.class);
    target.tvAddStartTime = Utils.findRequiredViewAsType(source, R.id.tv_add_start_time, "field 'tvAddStartTime'", TextView.class);
    target.tvAddEndTime = Utils.findRequiredViewAsType(source, R.id.tv_add_end_time, "field 'tvAddEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time_layout, "method 'onViewClicked'");
    view2131230950 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on another one, so a quick
    // double tap on save reaches onViewClicked once.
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
    AddDisCountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edAddName = null;
    target.edAddPrice = null;
    target.edAddMinPrice = null;
    target.edAddAllNum = null;
    target.tvAddStartTime = null;
    target.tvAddEndTime = null;

    // The listeners are removed so that the views no longer hold the activity through their click
    // callbacks.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
