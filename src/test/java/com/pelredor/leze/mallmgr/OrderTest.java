/*
 * Drives the order screens against the stub server and checks what each one shows and sends.
 * OrderActivity's six tabs each select a ViewPager page that lists one order state.
 * OrderManagerActivity pages its list as it is scrolled, and each of its rows opens
 * OrderDetailActivity with the order number and state as extras. The detail screen then either
 * ships the order, returns it, or only shows labels, depending on that state. The private helpers
 * reach into the pager's fragments and flatten the detail screen's labels into one "|"-joined
 * string for comparison.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.activity.*;
import com.pelredor.leze.mallmgr.adapter.OrderAdapter;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.UserModel;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class OrderTest extends AppTestCase {
    /**
     * Index i is both the tab view and the pager page (and order state) it selects, so assertTab
     * can pair TABS[i] with page i.
     */
    private static final int[] TABS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6};

    /** A tab selects its page; a row opens the detail with number and state. */
    @Test
    public void orderTabsListOrdersByState() {
        OrderActivity a = start(OrderActivity.class);
        // Page 0 must be selected on start, before any tap.
        assertTab(a, 0);
        click(a.findViewById(R.id.tab2));
        assertTab(a, 1);
        // Page 1 lists O100101 O100104 O100113, so its row 1 is O100104 and the extras must carry
        // that number with state 1.
        click(row(page(a, 1), 1));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O100104|1", detail.getStringExtra("orderNumber") + "|" + detail.getIntExtra("state", -1));
    }

    /** Each page lists its state's orders and label; swiping restyles tabs. */
    @Test
    public void orderPagesAndSwipe() {
        OrderActivity a = start(OrderActivity.class);
        // Index s is the state; each entry is built as orders() builds it: every order number
        // followed by a space, then "|" and the first row's state label.
        String[] expect = {"O100103 O100108 |未付款", "O100101 O100104 O100113 |待发货", "O100102 O100109 |已发货",
                "O100105 O100110 O100114 |待评价", "O100106 O100111 |退货", "O100107 O100112 |评价完成"};
        for (int s = 0; s < 6; s++) assertEquals(expect[s], orders(a, s));
        ((ViewPager) a.findViewById(R.id.nvp_fragment_major)).setCurrentItem(4);
        idle();
        assertTab(a, 4);
    }

    /** (xxhdpi) Loads 10 orders, the next page at the end, then no more; a tap opens that order; a reused row drops a buyer name the next order lacks. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void orderManagerPagesAndOpensDetail() {
        OrderManagerActivity a = start(OrderManagerActivity.class);
        ViewGroup rl = a.findViewById(R.id.refresh_layout);
        // The first page of the list holds 10 orders.
        idleUntil(() -> list(rl).getAdapter().getItemCount() == 10);
        // Lets the first page settle before the scroll that should ask for the next one.
        idleFor(300);
        list(rl).scrollBy(0, 100000);
        // The next page adds the remaining 4 orders, 10 + 4 = 14.
        idleUntil(() -> list(rl).getAdapter().getItemCount() == 14);
        list(rl).scrollBy(0, 100000);
        idleFor(500);
        // Scrolling up and back down reaches the end of the list a second time; the row count must
        // still stay at 14.
        list(rl).scrollBy(0, -500);
        list(rl).scrollBy(0, 100000);
        idleFor(300);
        assertEquals(14, list(rl).getAdapter().getItemCount());
        // Pins the number of shop/orders requests exactly, so any change in how reaching the end
        // triggers a load changes this count.
        assertEquals(4, server.requests("shop/orders"));
        // Brings row 11 into layout so that it has a view to click.
        list(rl).scrollToPosition(11);
        click(row(rl, 11));
        Intent detail = shadowOf(a).getNextStartedActivity();
        // Row 11 (zero-based) is order O100112, which is in state 5.
        assertEquals("O100112|5", detail.getStringExtra("orderNumber") + "|" + detail.getIntExtra("state", -1));
        OrderAdapter orders = (OrderAdapter) list(rl).getAdapter();
        BaseViewHolder reused = (BaseViewHolder) list(rl).findViewHolderForAdapterPosition(11);
        assertEquals("吴彦", text(reused.itemView, R.id.nickname));
        // getData() is the adapter's own list, so nulling this field changes what position 12
        // binds.
        orders.getData().get(12).setNickname(null);
        // Binds position 12 into the holder that still shows row 11's buyer "吴彦"; the nickname
        // view must end up empty rather than keep the old name.
        orders.onBindViewHolder(reused, 12);
        assertEquals("x1|", text(reused.itemView, R.id.modify_state) + "|" + text(reused.itemView, R.id.nickname));
    }

    /** A server error (unknown shop) ends the refresh with its message. */
    @Test
    public void orderManagerErrorEndsRefresh() {
        // Shop S9999 is not in the stub server's data, so the request fails with the server's
        // message.
        App.user = new UserModel(9, "S9999");
        SixRefreshLayout srl = start(OrderManagerActivity.class).findViewById(R.id.refresh_layout);
        idleUntil(() -> !srl.isRefreshing());
        assertEquals("店铺不存在", latestToast());
    }

    /** Shows the order and its message images; an image opens ImageShowActivity. */
    @Test
    public void orderDetailShowsTheOrder() {
        // Opens the detail with the same two extras that a list row sends.
        Activity a = detail("O100102", 2);
        // The order's times are relative to the current date: yesterday at 10:00:00 for placing
        // and 10:05:00 for payment.
        String day = LocalDate.now().minusDays(1) + " 10:";
        assertEquals("商品已发货|" + day + "00:00|阿花|13800008919|收货地址：上海市浦东新区世纪大道100号|泰国芒果干  x1|￥ 35.00|配送中"
                + "|麻烦包装结实一点|订单编号：O100102|下单时间：" + day + "00:00|优惠金额：￥ 0.00|支付金额：￥35.00|支付时间：" + day + "05:00", texts(a));
        RecyclerView images = layout(a.findViewById(R.id.refresh_layout));
        // The order has two message images; position 1 shows msg4.png.
        assertEquals(2, images.getAdapter().getItemCount());
        click(images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_order_design_image));
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(server.baseUrl() + "img/msg4.png", show.getStringExtra("image"));
        // A state-2 order offers no action button.
        assertEquals(View.GONE, a.findViewById(R.id.btn_send).getVisibility());
    }

    /** Opened from OrderManagerActivity, a state-1 order shows 待发货; empty fields refused, code shown in capitals; ships to state 2. */
    @Test
    public void orderDetailShipsInState1() throws Exception {
        // Row 0 of the manager list is O100101, in state 1, as the server check at the end shows.
        OrderManagerActivity m = start(OrderManagerActivity.class);
        click(row(m.findViewById(R.id.refresh_layout), 0));
        Activity a = detail(shadowOf(m).getNextStartedActivity());
        assertTrue(texts(a).matches("商品未发货\\|.*\\|待发货\\|.*"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_send_layout).getVisibility());
        click(a.findViewById(R.id.btn_send));
        // The logistics company code is checked first, so with both fields empty this message is
        // the one shown.
        assertEquals("请输入物流公司编码", latestToast());
        EditText code = a.findViewById(R.id.ed_order_code);
        code.setText("yto");
        assertEquals("YTO", code.getTransformationMethod().getTransformation(code.getText(), code).toString());
        // Only the display is upper-cased; the field's text stays as typed.
        assertEquals("yto", code.getText().toString());
        click(a.findViewById(R.id.btn_send));
        assertEquals("请输入物流单号", latestToast());
        idleFor(200);
        // Neither refused tap may reach the server.
        assertEquals(0, server.requests("order/send"));
        ((EditText) a.findViewById(R.id.ed_order_number)).setText("YT778899");
        click(a.findViewById(R.id.btn_send));
        idleUntil(a::isFinishing);
        assertEquals("操作成功", latestToast());
        String shipped = get("shop/orders?shopNumber=S1001&state=2");
        // The server holds "YTO" although the field holds "yto", so the code is upper-cased before
        // it is sent.
        assertTrue(shipped, shipped.matches(".*\"O100101\".*\"logisticsCode\":\"YTO\",\"logisticsNumber\":\"YT778899\".*"));
    }

    /** State 4 returns the order; 0 and 5 label it (0 unpaid), no action. */
    @Test
    public void orderDetailByState() throws Exception {
        Activity a = detail("O100106", 4);
        assertEquals(View.GONE, a.findViewById(R.id.ll_send_layout).getVisibility());
        TextView send = a.findViewById(R.id.btn_send);
        // In state 4 the button reads "退 货" (with a space) and returns the order instead of
        // shipping it.
        assertEquals("退 货", send.getText().toString());
        click(send);
        idleUntil(a::isFinishing);
        assertEquals("操作成功", latestToast());
        // Returning sets failure_state to 1 on O100106 while it stays in the state-4 list.
        assertTrue(get("shop/orders?shopNumber=S1001&state=4").matches(".*\"O100106\",[^}]*\"failure_state\":1,.*"));
        // A state-0 order shows the amount due, 129.00, and its payment-time label ends empty.
        assertTrue(texts(detail("O100103", 0)).matches("买家未付款\\|.*\\|待付款\\|.*\\|应付金额：￥129.00\\|支付时间："));
        Activity done = detail("O100107", 5);
        assertTrue(texts(done).matches("买家已评价\\|.*\\|已完成\\|.*"));
        // A completed order (state 5) offers no action button.
        assertEquals(View.GONE, done.findViewById(R.id.btn_send).getVisibility());
    }

    /**
     * Checks the pager page, then that only the selected tab uses key_color at sp_16, while the
     * other five use value_color at sp_14.
     */
    private static void assertTab(OrderActivity a, int selected) {
        assertEquals(selected, ((ViewPager) a.findViewById(R.id.nvp_fragment_major)).getCurrentItem());
        for (int i = 0; i < 6; i++) {
            TextView t = a.findViewById(TABS[i]);
            boolean on = i == selected;
            assertEquals(a.getColor(on ? R.color.key_color : R.color.value_color), t.getCurrentTextColor());
            // getTextSize() is a float while getDimensionPixelSize() rounds to an int, hence the
            // 0.01 tolerance.
            assertEquals(a.getResources().getDimensionPixelSize(on ? R.dimen.sp_16 : R.dimen.sp_14), t.getTextSize(), 0.01);
        }
    }

    /**
     * Lays out the window first so that each pager fragment has a view; relies on getItem(state)
     * returning the fragment on screen, since getView() is read from it.
     */
    private static ViewGroup page(OrderActivity a, int state) {
        layout(a.getWindow().getDecorView());
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.nvp_fragment_major)).getAdapter()).getItem(state).getView().findViewById(R.id.refresh_layout);
    }

    /** The page's order numbers, and the state label its first row shows. */
    private static String orders(OrderActivity a, int state) {
        // Reading row 0 requires the page to hold at least one order.
        ViewGroup rl = page(a, state);
        View first = row(rl, 0);
        StringBuilder b = new StringBuilder();
        for (OrderModel o : ((OrderAdapter) list(rl).getAdapter()).getData()) b.append(o.getOrder_number()).append(' ');
        return b + "|" + ((TextView) first.findViewById(R.id.state_payment)).getText();
    }

    /**
     * Builds the detail from the same extras that a list row puts on its intent.
     */
    private static Activity detail(String number, int state) {
        return detail(new Intent().putExtra("orderNumber", number).putExtra("state", state));
    }

    private static Activity detail(Intent i) {
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        // The order number text fills in only after the server's reply is bound, so this waits for
        // the whole order.
        idleUntil(() -> ((TextView) a.findViewById(R.id.tv_order_number)).length() > 0);
        return a;
    }

    /** The detail's non-empty labels, top to bottom. */
    private static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        // Walks the container that holds tv_name, so only labels inside that container are
        // collected.
        collect(a.findViewById(R.id.tv_name).getParent(), b);
        // Drops the leading "|" of the first label; with no labels at all, substring(1) on an
        // empty builder throws.
        return b.substring(1);
    }

    /**
     * Depth-first in child order, so labels come out top to bottom; EditTexts, the action button
     * and empty TextViews are left out, so changing a field or button does not change the expected
     * string.
     */
    private static void collect(Object v, StringBuilder b) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        } else if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getId() != R.id.btn_send
                && ((TextView) v).length() > 0) {
            b.append('|').append(((TextView) v).getText());
        }
    }
}
