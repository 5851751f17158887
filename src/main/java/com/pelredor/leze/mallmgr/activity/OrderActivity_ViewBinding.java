/*
 * Binds OrderActivity's six tab TextViews and its ViewPager to views in the layout, and sends each
 * tab's clicks to onViewClicked through a debouncing listener. Each tab is found, cast to TextView
 * and stored in the activity. The same view is kept here so that unbind can detach its listener,
 * while the pager gets a field but no listener. unbind can run once: it clears the activity's
 * seven fields, then removes the six listeners.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tab4View;
  private View tab5View;
  private View tab6View;

  /**
   * Searches from the window's decor view, so the content view must already be set; a missing id
   * makes findRequiredView throw IllegalStateException with the given description.
   */
  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Every tab follows the same steps: find the required view, cast it to TextView (throwing if
    // the type differs), assign the field, remember the view, and attach a listener that forwards
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    // A click that comes before the re-enable posted by the previous click has run is dropped, so
    // a fast double tap selects only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onViewClicked'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", TextView.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onViewClicked'");
    target.tab5 = Utils.castView(view, R.id.tab5, "field 'tab5'", TextView.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab6, "field 'tab6' and method 'onViewClicked'");
    target.tab6 = Utils.castView(view, R.id.tab6, "field 'tab6'", TextView.class);
    tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager needs only a field, so it is found and cast in one call and nothing is kept for
    // unbind.
    target.mNvpFragmentMajor = Utils.findRequiredViewAsType(source, R.id.nvp_fragment_major, "field 'mNvpFragmentMajor'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tab6 = null;
    target.mNvpFragmentMajor = null;

    // Each anonymous listener captures target; detaching them stops the tab views from keeping the
    // activity reachable.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    tab6View.setOnClickListener(null);
    tab6View = null;
  }
}
