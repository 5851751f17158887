/*
 * Connects OrderDetailActivity's view fields to the views found by id under a root view, and
 * routes clicks on the send button to onViewClicked. The constructor assigns every field at once;
 * unbind nulls them all and detaches the button's listener. Each lookup is given a description
 * string, which appears in the error raised when a required view is missing or has the wrong type.
 * Because of this, the layout must already be inflated when the binding is created, and unbind may
 * be called only once.
 */
package com.pelredor.leze.mallmgr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.leze.mallmgr.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. A null value means unbind has already run.
   */
  private OrderDetailActivity target;

  /**
   * The send button, kept as a plain View so that unbind can remove its click listener.
   */
  private View view2131230780;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each field is filled by a required lookup, so a layout without one of these ids fails here
    // rather than later in the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGetName = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tvGetName'", TextView.class);
    target.tvGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_get_phone, "field 'tvGetPhone'", TextView.class);
    target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvOrderS = Utils.findRequiredViewAsType(source, R.id.tv_order_s, "field 'tvOrderS'", TextView.class);
    target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'tvOrderMessage'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_num, "field 'tvOrderPayNum'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.llSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_send_layout, "field 'llSendLayout'", LinearLayout.class);
    // The button is fetched once as a View; that same instance is cast into btnSend, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131230780 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edOrderCode = Utils.findRequiredViewAsType(source, R.id.ed_order_code, "field 'edOrderCode'", EditText.class);
    target.edOrderNumber = Utils.findRequiredViewAsType(source, R.id.ed_order_number, "field 'edOrderNumber'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerView.class);
    target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'tvCreationTime'", TextView.class);
    target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tv_favorable_price, "field 'tvFavorablePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call to unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call sees an already-unbound
    // state.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvGetName = null;
    target.tvGetPhone = null;
    target.tvGetAddress = null;
    target.ivShopImage = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvOrderS = null;
    target.tvOrderMessage = null;
    target.tvOrderNumber = null;
    target.tvOrderPayNum = null;
    target.tvOrderPayTime = null;
    target.llSendLayout = null;
    target.btnSend = null;
    target.edOrderCode = null;
    target.edOrderNumber = null;
    target.refreshLayout = null;
    target.tvCreationTime = null;
    target.tvFavorablePrice = null;

    // The anonymous listener captures the activity; removing it stops the button from keeping the
    // activity reachable.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
