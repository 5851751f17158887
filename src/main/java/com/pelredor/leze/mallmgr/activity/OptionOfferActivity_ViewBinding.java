/*
 * Connects OptionOfferActivity's fields and its click handler to views in the layout, and undoes
 * both in unbind. The constructor looks up each view under the source view, assigns the typed
 * fields, and gives the four clickable ids a debouncing listener that forwards to onViewClicked.
 * Those four views are also kept here so that unbind can detach their listeners. unbind may run
 * once: it clears the target's fields, then the listeners.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class OptionOfferActivity_ViewBinding implements Unbinder {
  private OptionOfferActivity target;

  private View tvOptionDowmView;
  private View tvOptionUpView;
  private View llUpLayoutView;
  private View btnOptionView;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  @UiThread
  public OptionOfferActivity_ViewBinding(OptionOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionOfferActivity_ViewBinding(final OptionOfferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_option_dowm, "field 'tvOptionDowm' and method 'onViewClicked'");
    target.tvOptionDowm = Utils.castView(view, R.id.tv_option_dowm, "field 'tvOptionDowm'", TextView.class);
    tvOptionDowmView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_up, "field 'tvOptionUp' and method 'onViewClicked'");
    target.tvOptionUp = Utils.castView(view, R.id.tv_option_up, "field 'tvOptionUp'", TextView.class);
    tvOptionUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and nothing is kept for
    // unbind.
    target.llDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_down_layout, "field 'llDownLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_up_layout, "field 'llUpLayout' and method 'onViewClicked'");
    target.llUpLayout = Utils.castView(view, R.id.ll_up_layout, "field 'llUpLayout'", LinearLayout.class);
    llUpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseShow = Utils.findRequiredViewAsType(source, R.id.tv_add_shop, "field 'tvChoseShow'", TextView.class);
    target.edEnoughMoney = Utils.findRequiredViewAsType(source, R.id.ed_enough_money, "field 'edEnoughMoney'", EditText.class);
    target.edForMin = Utils.findRequiredViewAsType(source, R.id.ed_for_min, "field 'edForMin'", EditText.class);
    // btn_option has no field, so only its view is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btn_option, "method 'onViewClicked'");
    btnOptionView = view;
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
    OptionOfferActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionDowm = null;
    target.tvOptionUp = null;
    target.llDownLayout = null;
    target.llUpLayout = null;
    target.tvChoseShow = null;
    target.edEnoughMoney = null;
    target.edForMin = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    tvOptionDowmView.setOnClickListener(null);
    tvOptionDowmView = null;
    tvOptionUpView.setOnClickListener(null);
    tvOptionUpView = null;
    llUpLayoutView.setOnClickListener(null);
    llUpLayoutView = null;
    btnOptionView.setOnClickListener(null);
    btnOptionView = null;
  }
}
