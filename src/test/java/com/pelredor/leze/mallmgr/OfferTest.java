/*
 * Tests the offer screens: the mode chooser, the goods picker, the two offer forms and the offer
 * list. A form opens each child screen for a result, and next checks the child's class and request
 * code. Code 3 is the mode chooser; code 2 is the goods picker from the reduction form, code 1 the
 * goods picker from the time-limit form; the chooser opens the coupon list with code 1. The test
 * then hands back either a made-up result (offer, goodsResult) or the real child's result, run
 * through viaChild. All dates fall in May 2026, which gives the MAY suffix in listed rows.
 */
package com.pelredor.leze.mallmgr;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.leze.mallmgr.activity.*;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class OfferTest extends AppTestCase {
    /**
     * The last two text fields of a listed row, as written by date() with days 1 and 31 of May.
     */
    private static final String MAY = "|开始时间： 2026-05-01|结束时间：2026-05-31";

    /** Tabs switch mode, styles and layout; 满减 returns threshold and reduction. */
    @Test
    public void optionOfferReturnsReduction() {
        OptionOfferActivity a = start(OptionOfferActivity.class);
        click(a.findViewById(R.id.tv_option_up));
        // Arguments: the active tab, the inactive tab, the layout shown, the layout hidden.
        assertMode(a, R.id.tv_option_up, R.id.tv_option_dowm, R.id.ll_up_layout, R.id.ll_down_layout);
        click(a.findViewById(R.id.tv_option_dowm));
        assertMode(a, R.id.tv_option_dowm, R.id.tv_option_up, R.id.ll_down_layout, R.id.ll_up_layout);
        type(a, R.id.ed_enough_money, "100");
        type(a, R.id.ed_for_min, "15");
        click(a.findViewById(R.id.btn_option));
        Intent r = shadowOf(a).getResultIntent();
        // The reduction tab answers downOrUp "1" and carries no "item" extra, since no coupon is
        // involved.
        assertEquals("100|1|15|false", r.getStringExtra("enoughMoney") + "|" + r.getStringExtra("downOrUp") + "|"
                + r.getStringExtra("downNow") + "|" + r.hasExtra("item"));
    }

    /** Empty threshold or reduction, or 满赠 with no coupon: toast, screen stays. */
    @Test
    public void optionOfferChecksAmounts() {
        OptionOfferActivity a = start(OptionOfferActivity.class);
        click(a.findViewById(R.id.tv_option_up));
        // Even on the gift tab, the empty amount is reported first, before the missing coupon.
        click(a.findViewById(R.id.btn_option));
        assertEquals("请填写满足金额", latestToast());
        click(a.findViewById(R.id.tv_option_dowm));
        type(a, R.id.ed_enough_money, "100");
        click(a.findViewById(R.id.btn_option));
        assertEquals("请输入减少金额", latestToast());
        click(a.findViewById(R.id.tv_option_up));
        click(a.findViewById(R.id.btn_option));
        assertEquals("请选择赠送的优惠券", latestToast());
        assertFalse(a.isFinishing());
    }

    /** Lists the 4 on-shelf goods; ticked rows return in tap order, tag 1. */
    @Test
    public void andShoppingReturnsTickedGoods() {
        AndShoppingActivity a = start(AndShoppingActivity.class);
        List<GoodsModel> goods = goods(a);
        // Row 2 is tapped before row 0, and the result lists G1004 first: picks come back in tap
        // order.
        click(row(a, 2));
        click(row(a, 0));
        assertEquals("[true, false, true, false]", checked(goods));
        click(a.findViewById(R.id.tv_add_chose));
        assertEquals("G1004,G1001|无线蓝牙耳机,纯棉短袖T恤|1", picked(a));
    }

    /** Select-all ticks all, drops picks (empty lists, tag 1); an untick then returns the rest; again clears; unticking gives tag 2. */
    @Test
    public void andShoppingSelectAllAndUntick() {
        AndShoppingActivity a = start(AndShoppingActivity.class);
        List<GoodsModel> goods = goods(a);
        click(row(a, 2));
        // Select-all after one tick ticks every row. The result then carries empty lists with tag
        // 1, which stands for every item.
        click(a.findViewById(R.id.tv_chose_all));
        assertEquals("[true, true, true, true]", checked(goods));
        click(a.findViewById(R.id.tv_add_chose));
        assertEquals("||1", picked(a));
        // Unticking row 1 out of all ticked returns the other three in list order, not tap order.
        click(row(a, 1));
        click(a.findViewById(R.id.tv_add_chose));
        assertEquals("G1001,G1004,G1006|纯棉短袖T恤,无线蓝牙耳机,泰国芒果干|1", picked(a));
        click(a.findViewById(R.id.iv_chose_or_all));
        assertEquals("[false, false, false, false]", checked(goods));
        // Ticking and unticking the same row leaves nothing picked, so tag 2 comes back with empty
        // lists.
        click(row(a, 3));
        click(row(a, 3));
        click(a.findViewById(R.id.tv_add_chose));
        assertEquals("||2", picked(a));
    }

    /** 满减 on the goods left after an untick (category 1) and 满赠 (coupon via real OptionOffer/DisCount, 全选: category 2) are stored and listed. */
    @Test
    public void addMoneyOffStoresReductionAndGift() throws Exception {
        AddMoneyOffActivity a = form(AddMoneyOffActivity.class, R.id.ed_add_name, "夏日满减");
        offer(a, new Intent().putExtra("enoughMoney", "100").putExtra("downOrUp", "1").putExtra("downNow", "15"));
        assertEquals("满减", text(a, R.id.tv_add_offer));
        click(a.findViewById(R.id.ll_shop_layout));
        // Ticking rows 0 and 3, then unticking row 0, leaves only G1006, whose name the form
        // shows.
        viaChild(a, 2, AndShoppingActivity.class, s -> {
            goods(s);
            click(row(s, 0));
            click(row(s, 3));
            click(row(s, 0));
            click(s.findViewById(R.id.tv_add_chose));
        });
        assertEquals("泰国芒果干", text(a, R.id.tv_add_shop));
        save(a);
        AddMoneyOffActivity b = form(AddMoneyOffActivity.class, R.id.ed_add_name, "满赠券");
        click(b.findViewById(R.id.ll_offer_layout));
        viaChild(b, 3, OptionOfferActivity.class, o -> {
            click(o.findViewById(R.id.tv_option_up));
            click(o.findViewById(R.id.ll_up_layout));
            // The coupon is picked inside the mode chooser, which opens the coupon list with
            // request code 1.
            viaChild(o, 1, DisCountActivity.class, d -> click(row(d, 0).findViewById(R.id.chose_item)));
            assertEquals("已选择   满50减10", text(o, R.id.tv_add_shop));
            type(o, R.id.ed_enough_money, "200");
            click(o.findViewById(R.id.btn_option));
        });
        click(b.findViewById(R.id.ll_shop_layout));
        viaChild(b, 2, AndShoppingActivity.class, s -> {
            goods(s);
            click(s.findViewById(R.id.tv_chose_all));
            click(s.findViewById(R.id.tv_add_chose));
        });
        assertEquals("满赠|全部", text(b, R.id.tv_add_offer) + "|" + text(b, R.id.tv_add_shop));
        save(b);
        String stored = get("offer/list?shopNumber=S1001");
        // Each [^}]* keeps a match within one stored object. So "夏日满减" must carry category 1 with
        // only G1006, and "满赠券" category 2.
        assertTrue(stored, stored.matches(".*\"夏日满减\"[^}]*\"categoryIdentification\":1,[^}]*\"commodityNumbers\":\"G1006\".*\"满赠券\"[^}]*\"categoryIdentification\":2,.*"));
        // Three rows: the seeded offer first, then the two saved above.
        List<String> rows = offers(3);
        assertEquals("夏日满减|消费条件：满100元|优惠方式：减 15" + MAY, rows.get(1));
        assertEquals("满赠券|消费条件：满200元|优惠方式：赠优惠券" + MAY, rows.get(2));
    }

    /** Missing fields or offer toast and send nothing; goods tag 2 reads 点击选择, counts as none. */
    @Test
    public void addMoneyOffRefusesMissingFields() {
        AddMoneyOffActivity a = assertFormChecks(AddMoneyOffActivity.class, R.id.ed_add_name, "请输入优惠券名称");
        assertSaveRefused(a, "请选择参与商品");
        // Tag 2 with empty lists shows the placeholder, and saving is still refused for lack of
        // goods.
        goodsResult(a, 2, "", "", "2");
        assertEquals("点击选择", text(a, R.id.tv_add_shop));
        assertSaveRefused(a, "请选择参与商品");
        // Once goods are set, the refusal moves on to the missing offer setting.
        goodsResult(a, 2, "G1001", "T恤", "1");
        assertSaveRefused(a, "请选择优惠设置");
        assertEquals(0, server.requests("offer/moneyOff"));
    }

    /** A discount for all goods is stored (type 3) and listed. */
    @Test
    public void addTimeLimitStoresDiscount() {
        AddTimeLimitActivity a = form(AddTimeLimitActivity.class, R.id.ed_limit_name, "限时八五折");
        type(a, R.id.ed_limit_num, "0.85");
        // Code 1 clicks the time-limit goods row. Tag 1 with empty lists shows "全部".
        goodsResult(a, 1, "", "", "1");
        assertEquals("全部", text(a, R.id.tv_limit_shop));
        save(a);
        // A time-limit offer is listed with a spending condition of 0.
        assertEquals("限时八五折|消费条件：满0元|优惠方式：限时折扣" + MAY, offers(2).get(1));
    }

    /** Missing fields, a discount over 1 or a lone ".": toast, nothing sent. */
    @Test
    public void addTimeLimitRefusesBadInput() {
        AddTimeLimitActivity a = assertFormChecks(AddTimeLimitActivity.class, R.id.ed_limit_name, "请输入限时折扣名称");
        assertSaveRefused(a, "请设置折扣");
        // The 1.5 discount is not rejected at once: the goods check comes first, and only then the
        // range check.
        type(a, R.id.ed_limit_num, "1.5");
        assertSaveRefused(a, "请选择参与商品");
        goodsResult(a, 1, "G1001", "T恤", "1");
        assertSaveRefused(a, "请输入正确的折扣值");
        type(a, R.id.ed_limit_num, ".");
        assertSaveRefused(a, "请输入正确的折扣值");
        assertEquals(0, server.requests("offer/timeLimit"));
    }

    /** Lists the shop's offers: title, condition, type, dates. */
    @Test
    public void moneyOffListsTheShopsOffers() {
        // Only the seeded offer exists, since no test has added one in this run.
        assertEquals("[新年满减|消费条件：满100元|优惠方式：减 15|开始时间： 2026-01-01|结束时间：2026-03-31]", offers(1).toString());
    }

    private static void assertMode(Activity a, int on, int off, int shown, int hidden) {
        TextView tOn = a.findViewById(on), tOff = a.findViewById(off);
        // getCreatedFromResId gives the drawable resource the background was loaded from, which
        // tells the two tab styles apart.
        assertEquals(R.drawable.third_money_offer_chosed_bg, shadowOf(tOn.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.third_money_offer_normal_bg, shadowOf(tOff.getBackground()).getCreatedFromResId());
        assertEquals(a.getColor(R.color.white), tOn.getCurrentTextColor());
        assertEquals(a.getColor(R.color.tab_color), tOff.getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(shown).getVisibility());
        assertEquals(View.GONE, a.findViewById(hidden).getVisibility());
    }

    /** Checks sign-in, name and dates in turn; returns the form filled. */
    private static <A extends Activity> A assertFormChecks(Class<A> c, int nameId, String noName) {
        A a = start(c);
        // The user is saved and put back, so the remaining checks in this form run signed in.
        UserModel user = App.user;
        App.user = null;
        assertSaveRefused(a, "请先登录！");
        App.user = user;
        assertSaveRefused(a, noName);
        type(a, nameId, "活动");
        assertSaveRefused(a, "请选择开始时间");
        // Days 1 and 31, in May as date() fixes, fill both date fields and leave the form ready to
        // save.
        date(a, R.id.ll_start_time_layout, 1);
        assertSaveRefused(a, "请选择结束时间");
        date(a, R.id.ll_end_time_layout, 31);
        return a;
    }

    private static void assertSaveRefused(Activity a, String toast) {
        click(a.findViewById(R.id.btn_dis_save));
        // A short wait lets any request that was sent by mistake land before the toast and the
        // open screen are checked.
        idleFor(100);
        assertEquals(toast, latestToast());
        assertFalse(a.isFinishing());
    }

    private static <A extends Activity> A form(Class<A> c, int nameId, String name) {
        A a = start(c);
        type(a, nameId, name);
        date(a, R.id.ll_start_time_layout, 1);
        date(a, R.id.ll_end_time_layout, 31);
        return a;
    }

    /**
     * Month 4 is zero-based, so every date picked here falls in May 2026.
     */
    private static void date(Activity a, int id, int day) {
        click(a.findViewById(id));
        DatePickerDialog d = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.getDatePicker().updateDate(2026, 4, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void offer(Activity a, Intent data) {
        click(a.findViewById(R.id.ll_offer_layout));
        // Checks that the chooser was opened with code 3, then hands back the given data as if the
        // chooser had returned it.
        shadowOf(a).receiveResult(next(a, 3, OptionOfferActivity.class), RESULT_OK, data);
    }

    private static void goodsResult(Activity a, int code, String numbers, String names, String tag) {
        // The code decides which goods row is clicked (1 for the time-limit form, otherwise the
        // reduction form), and next expects the same code as the request code.
        click(a.findViewById(code == 1 ? R.id.ll_limit_shop_layout : R.id.ll_shop_layout));
        shadowOf(a).receiveResult(next(a, code, AndShoppingActivity.class), RESULT_OK, new Intent().putExtra("choseNumber", numbers).putExtra("choseName", names).putExtra("choseTag", tag));
    }

    private static Intent next(Activity a, int code, Class<?> child) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // Class name and request code are joined into one string, so a mismatch shows both in the
        // failure.
        assertEquals(child.getName() + code, r.intent.getComponent().getClassName() + r.requestCode);
        return r.intent;
    }

    /** Runs the child a asked for, lets act drive it, hands back its result. */
    private static <C extends Activity> void viaChild(Activity a, int code, Class<C> child, Consumer<C> act) {
        // The child is built from the intent the parent started. It therefore sees the same extras
        // it would see in the app.
        Intent i = next(a, code, child);
        C c = Robolectric.buildActivity(child, i).setup().get();
        act.accept(c);
        // act must have made the child finish; otherwise no result is set to hand back.
        assertTrue(c.isFinishing());
        shadowOf(a).receiveResult(i, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    private static void save(Activity a) {
        click(a.findViewById(R.id.btn_dis_save));
        // The form closes only after the server accepts the offer, so this waits for that before
        // the toast is read.
        idleUntil(a::isFinishing);
        assertEquals("添加成功", latestToast());
    }

    /**
     * Each row is turned into the texts of its TextView children joined with "|". The count is
     * checked afterwards, so any extra row fails.
     */
    private static List<String> offers(int n) {
        Activity a = start(MoneyOffActivity.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            StringBuilder b = new StringBuilder();
            // row waits until the list has brought index i before reading it.
            ViewGroup row = (ViewGroup) row(a, i);
            for (int j = 0; j < row.getChildCount(); j++) b.append(j == 0 ? "" : "|").append(((TextView) row.getChildAt(j)).getText());
            rows.add(b.toString());
        }
        assertEquals(n, list(a.findViewById(R.id.refresh_layout)).getAdapter().getItemCount());
        return rows;
    }

    /**
     * Finds the list inside the activity's refresh layout and uses the base class's waiting
     * lookup.
     */
    private static View row(Activity a, int i) {
        return row((ViewGroup) a.findViewById(R.id.refresh_layout), i);
    }

    @SuppressWarnings("unchecked")
    private static List<GoodsModel> goods(Activity a) {
        // Waiting for row 3 means all four goods have loaded before the adapter's data is read.
        row(a, 3);
        // These are the objects the rows tick and untick, so their checked state read later shows
        // every tap made in between.
        return ((BaseQuickAdapter<GoodsModel, ?>) list(a.findViewById(R.id.refresh_layout)).getAdapter()).getData();
    }

    private static String checked(List<GoodsModel> goods) {
        // A list such as "[true, false, true, false]", one entry per row in list order.
        return goods.stream().map(GoodsModel::isChecked).collect(Collectors.toList()).toString();
    }

    private static String picked(Activity a) {
        Intent r = shadowOf(a).getResultIntent();
        // Numbers, names and tag joined with "|". Absent lists come through as empty text, as in
        // "||1".
        return r.getStringExtra("choseNumber") + "|" + r.getStringExtra("choseName") + "|" + r.getStringExtra("choseTag");
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
