/*
 * Tests the coupon form, the coupon list, and the list's picking mode as reached from the offer
 * screen. fill types values into the form's fields in a fixed order, and pick sets a date through
 * the date dialog the form opens. create builds and saves one complete coupon. The picking test
 * relies on it to put a second coupon on the server next to the seeded one.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelredor.leze.mallmgr.activity.AddDisCountActivity;
import com.pelredor.leze.mallmgr.activity.DisCountActivity;
import com.pelredor.leze.mallmgr.activity.OptionOfferActivity;
import com.pelredor.leze.mallmgr.model.DisCount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class CouponTest extends AppTestCase {

    /**
     * m0 is the zero-based month that DatePicker.updateDate takes, so 2 becomes March, as the
     * "2026年3月5日" check in create shows.
     */
    private static void pick(Activity a, int row, int y, int m0, int d) {
        click(a.findViewById(row));
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getDatePicker().updateDate(y, m0, d);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void fill(Activity a, String... values) {
        // Field ids follow the order of values: name, face value, minimum spend, total count. With
        // fewer values the later fields keep their text, and zero values change nothing.
        int[] ids = {R.id.ed_add_name, R.id.ed_add_price, R.id.ed_add_min_price, R.id.ed_add_all_num};
        for (int i = 0; i < values.length; i++) {
            ((TextView) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    private AddDisCountActivity create() {
        AddDisCountActivity a = start(AddDisCountActivity.class);
        fill(a, "新人券", "20", "99", "50");
        pick(a, R.id.ll_start_time_layout, 2026, 2, 5);
        pick(a, R.id.ll_end_time_layout, 2026, 3, 30);
        assertEquals("2026年3月5日", text(a.getWindow().getDecorView(), R.id.tv_add_start_time));
        assertEquals("2026年4月30日", text(a.getWindow().getDecorView(), R.id.tv_add_end_time));
        click(a.findViewById(R.id.btn_dis_save));
        // The form closes only after the server has accepted the coupon, so waiting for
        // isFinishing waits for that answer.
        idleUntil(a::isFinishing);
        return a;
    }

    /** A filled form with both dates is stored by the server; the screen toasts its message and closes. */
    @Test
    public void createsCoupon() {
        AddDisCountActivity a = create();
        assertTrue(a.isFinishing());
        assertEquals("添加成功", latestToast());
        assertEquals(1, server.requests("coupon/add"));
    }

    /** The offer screen's 满赠 tab opens the picker; it lists the shop's coupons and returns the tapped one. */
    @Test
    public void listsCouponsAndPicksOneForAnOffer() {
        // The coupon made here is the second entry, so the list below waits for two rows, the
        // seeded coupon first.
        create();
        OptionOfferActivity offer = start(OptionOfferActivity.class);
        click(offer.findViewById(R.id.tv_option_up));
        click(offer.findViewById(R.id.ll_up_layout));
        // The offer screen opened the list for a result; building the list from that same intent
        // gives it the extras that put it in picking mode.
        ShadowActivity.IntentForResult started = shadowOf(offer).getNextStartedActivityForResult();
        assertEquals(DisCountActivity.class.getName(), started.intent.getComponent().getClassName());
        DisCountActivity list = Robolectric.buildActivity(DisCountActivity.class, started.intent).setup().get();
        idleUntil(() -> list(list.findViewById(R.id.refresh_layout)).getAdapter().getItemCount() == 2);
        RecyclerView rv = list(list.findViewById(R.id.refresh_layout));
        View first = rv.findViewHolderForAdapterPosition(0).itemView, row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("满50减10", text(first, R.id.tv_dis_name));
        assertEquals("10元", text(first, R.id.tv_dis_price));
        // The count text shows how many have been claimed out of the total: 3 of 100 for the
        // seeded coupon, 0 of 50 for the new one.
        assertEquals("已领取 3 / 100 张", text(first, R.id.tv_dis_num));
        assertEquals("新人券", text(row, R.id.tv_dis_name));
        assertEquals("20元", text(row, R.id.tv_dis_price));
        assertEquals("已领取 0 / 50 张", text(row, R.id.tv_dis_num));

        // In picking mode the row's choose button closes the list with RESULT_OK and the tapped
        // coupon in the "item" extra.
        click(row.findViewById(R.id.chose_item));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("CP2", ((DisCount) result.getSerializableExtra("item")).getCouponNumber());
        // Robolectric does not pass a finished activity's result to its parent, so the test hands
        // it back to the offer screen by hand.
        shadowOf(offer).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("已选择   新人券", text(offer.getWindow().getDecorView(), R.id.tv_add_shop));
    }

    /** Each missing field or date and a missing user toast and send nothing; outside picking, a tap keeps the list open. */
    @Test
    public void rejectsIncompleteCoupons() {
        // Started on its own, without the offer screen's intent, so the list is not picking; it
        // shows only the seeded coupon.
        DisCountActivity list = start(DisCountActivity.class);
        idleUntil(() -> list(list.findViewById(R.id.refresh_layout)).getAdapter().getItemCount() == 1);
        click(list(list.findViewById(R.id.refresh_layout)).findViewHolderForAdapterPosition(0).itemView);
        assertFalse(list.isFinishing());

        AddDisCountActivity a = start(AddDisCountActivity.class);
        String[] toasts = {"请输入优惠券名称", "请输入面值", "请输入最低消费金额", "请输入发放总量", "请选择开始时间"};
        String[] values = {"新人券", "20", "99", "50"};
        // Pass i fills only the first i fields, so the first empty one is reported. On the last
        // pass all four are filled and the start date is what's missing.
        for (int i = 0; i < toasts.length; i++) {
            fill(a, java.util.Arrays.copyOf(values, i));
            click(a.findViewById(R.id.btn_dis_save));
            assertEquals(toasts[i], latestToast());
        }
        pick(a, R.id.ll_start_time_layout, 2026, 2, 5);
        click(a.findViewById(R.id.btn_dis_save));
        assertEquals("请选择结束时间", latestToast());
        pick(a, R.id.ll_end_time_layout, 2026, 3, 30);
        App.user = null;
        click(a.findViewById(R.id.btn_dis_save));
        assertEquals("请先登录！", latestToast());
        // Gives any request that went out by mistake time to reach the server before the count of
        // zero is checked.
        idleFor(200);
        assertEquals(0, server.requests("coupon/add"));
        assertFalse(a.isFinishing());
    }
}
