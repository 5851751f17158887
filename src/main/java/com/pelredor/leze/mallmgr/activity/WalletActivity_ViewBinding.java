/*
 * Generated ButterKnife binder for WalletActivity. It fills the balance TextView and routes clicks
 * from both wallet rows to onViewClicked, and unbind reverses all of this.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231048;

  private View view2131231049;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // When no root view is given, it searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.walletMoney, "field 'walletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_get_wallet, "method 'onViewClicked'");
    view2131231048 = view;
    // Debouncing listener from ButterKnife, which drops rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_get_wallet_history, "method 'onViewClicked'");
    view2131231049 = view;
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
    WalletActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletMoney = null;

    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
