/*
 * Connects OrderManagerActivity's refresh layout and its two spinners to the views with matching
 * ids under a root view, and unbind nulls those fields again; the single-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

public class OrderManagerActivity_ViewBinding implements Unbinder {
  private OrderManagerActivity target;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SixRefreshLayout.class);
    target.stateSelect = Utils.findRequiredViewAsType(source, R.id.state_select, "field 'stateSelect'", Spinner.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'selectType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerActivity target = this.target;
    // Unbinding twice throws; the target is then cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stateSelect = null;
    target.selectType = null;
  }
}
