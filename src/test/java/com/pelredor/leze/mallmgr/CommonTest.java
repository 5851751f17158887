/*
 * Tests screens and a presenter against the stub server, which the base class reseeds before each
 * test. Screen tests start an activity and wait until its list has as many rows as the seed data
 * yields. The presenter tests attach a Recorder as the view. The Recorder files each callback's
 * argument in a map under a fixed key, and await idles the main looper until that key shows up. So
 * several requests can be sent at once and their answers read afterwards, whatever order they
 * arrive in.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelredor.leze.mallmgr.activity.AppraiseActivity;
import com.pelredor.leze.mallmgr.activity.GoodsMgrActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.glide.GlideRequests;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CommonTest extends AppTestCase {

    /** Records every answer a CommonContract.View hears, by callback name. */
    static class Recorder implements CommonContract.View {
        /**
         * Holds one slot per key, so a second answer under the same key replaces the first; tests
         * clear the map or use distinct keys to tell answers apart.
         */
        final Map<String, Object> got = new HashMap<>();
        public void onError(String msg) { got.put("error", msg); }
        /**
         * Message and code are joined with "/", so a 404 carrying message m is stored as "m/404",
         * the form the error test compares against.
         */
        public void onErrorInfo(String msg, int code) { got.put("errorInfo", msg + "/" + code); }
        public void success(String msg) { got.put("success", msg); }
        public void optionSuccess(String msg) { got.put("option", msg); }
        public void success(Integer balance) { got.put("balance", balance); }
        public void getMenuSuccess(List<MenuModel> m) { got.put("menu", m); }
        public void getIncome(IncomeModel m) { got.put("income", m); }
        public void selBusiness(SelBusinessModel m) { got.put("business", m); }
        public void getShopSuccess(ShopModel m) { got.put("shop", m); }
        public void searchTypeSuccess(List<SearchType> d) { got.put("types", d); }
        /**
         * The page number is part of the key, so answers for different pages land in separate
         * slots, such as "goods2" and "goods1" below.
         */
        public void searchGoodSuccess(List<GoodsModel> d, int page) { got.put("goods" + page, d); }

        /**
         * The cast is unchecked: T comes from the caller's assignment, so a value of the wrong
         * type fails with ClassCastException at the caller rather than here.
         */
        @SuppressWarnings("unchecked")
        <T> T await(String key) {
            // idleUntil gives up after 10 s without throwing, so a callback that never comes makes
            // this return null and the caller's assertion fails.
            idleUntil(() -> got.containsKey(key));
            return (T) got.get(key);
        }
    }

    /**
     * The view is attached before any request is sent, so the presenter has somewhere to deliver
     * each answer.
     */
    private static Recorder recorder(CommonPresenter p) {
        Recorder r = new Recorder();
        p.takeView(r);
        return r;
    }

    /**
     * A RecyclerView argument picks this overload over the base class's ViewGroup one, so it
     * neither waits nor searches for a child list; callers must first wait for the row count.
     */
    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Reviews are listed newest first with title, formatted date, text, head image and lit stars. */
    @Test
    public void appraiseListShowsReviews() {
        Activity a = start(AppraiseActivity.class);
        ViewGroup refresh = a.findViewById(R.id.refresh_layout);
        // Waits for the exact count of four rows so the rows read below exist.
        idleUntil(() -> list(refresh).getAdapter().getItemCount() == 4);
        RecyclerView list = list(refresh);
        View first = row(list, 0);
        assertEquals("纯棉短袖T恤", text(first, R.id.title));
        // The expected date is one day before the day the test runs, followed by a fixed time, so
        // this passes only if the served date is likewise relative to today.
        assertEquals(LocalDate.now().minusDays(1) + " 10:00:00", text(first, R.id.date));
        assertEquals("质量很好，物流也快！", text(first, R.id.common));
        assertTrue(((ImageView) first.findViewById(R.id.user_head)).getDrawable() != null);
        // For row 2, child i of the star group should be selected only for i < 3: three lit stars
        // and two unlit. The message "star i" names the child that differs.
        ViewGroup stars = row(list, 2).findViewById(R.id.star);
        assertEquals("修身牛仔裤", text(row(list, 2), R.id.title));
        for (int i = 0; i < 5; i++) {
            assertEquals("star " + i, i < 3, stars.getChildAt(i).isSelected());
        }
        // The star group shown in a review row must not take taps.
        assertFalse(stars.isClickable());
    }

    /** Each row's state button toggles the shelf and its delete button removes the goods; the list reloads. */
    @Test
    public void goodsMgrTogglesShelfAndDeletes() {
        Activity a = start(GoodsMgrActivity.class);
        ViewGroup refresh = a.findViewById(R.id.refresh_layout);
        idleUntil(() -> list(refresh).getAdapter().getItemCount() == 6);
        // Row 0 and row 2 start with different labels, so the two shelf states are told apart by
        // the button text.
        assertEquals("下架", text(row(list(refresh), 0), R.id.buttonState));
        assertEquals("上架", text(row(list(refresh), 2), R.id.buttonState));
        click(row(list(refresh), 0).findViewById(R.id.buttonState));
        // The new label arrives only after the server answers and the list reloads, so this waits
        // for the text itself to change.
        idleUntil(() -> text(row(list(refresh), 0), R.id.buttonState).equals("上架"));
        assertEquals("上架", text(row(list(refresh), 0), R.id.buttonState));
        assertEquals("操作成功", latestToast());
        click(row(list(refresh), 2).findViewById(R.id.buttonDel));
        // Deleting row 2 leaves five rows, and the row that was at index 3 moves up to index 2.
        idleUntil(() -> list(refresh).getAdapter().getItemCount() == 5);
        assertEquals("修身牛仔裤", text(row(list(refresh), 1), R.id.textTitle));
        assertEquals("无线蓝牙耳机", text(row(list(refresh), 2), R.id.textTitle));
        // Counts the delete requests the server received, so a repeated click sending twice would
        // fail here.
        assertEquals(1, server.requests("goods/delete"));
    }

    /** The reads come back with what the server computed from the shop's orders, goods and settings. */
    @Test
    public void presenterReadsReachTheView() {
        CommonPresenter p = new CommonPresenter();
        Recorder r = recorder(p);
        // All seven requests go out before any await, so their answers may arrive interleaved and
        // are read from the map afterwards.
        p.getIncome("S1001");
        p.selBusiness("S1001");
        p.getMenu();
        p.getShopInfo("S1001");
        p.getWalletBalance("S1001");
        p.searchType();
        p.searchGoods("", "3", 2, 1);
        IncomeModel income = r.await("income");
        assertEquals("108.00", income.getGetTodayIncome());
        assertEquals("35.00", income.getGetYesterdayIncome());
        // Agrees with the growth over yesterday: (108 − 35) / 35 = 2.0857, shown as 208.57%.
        assertEquals("208.57%", income.getEarningsRatio());
        SelBusinessModel b = r.await("business");
        // Seven fields joined with "/" are compared at once. The average 111.42 matches 1337.00 /
        // 12 = 111.4167, that is all amount divided by paid number.
        assertEquals("12/11/111.42/14/1337.00/4/3", b.getPaidNumber() + "/" + b.getBuyNumber() + "/" + b.getAvgAmount() + "/"
                + b.getOrderNumber() + "/" + b.getAllAmount() + "/" + b.getRecords() + "/" + b.getDeliver());
        List<MenuModel> menus = r.await("menu");
        assertEquals(4, menus.size());
        assertEquals("订单管理", menus.get(1).getMenuName());
        assertEquals("小王的杂货铺", r.<ShopModel>await("shop").getShopName());
        // The Recorder stores a boxed Integer, so the expected value is boxed too for assertEquals
        // to compare with equals.
        assertEquals(Integer.valueOf(1234500), r.await("balance"));
        assertEquals("数码", r.<List<SearchType>>await("types").get(2).getTypeName());
        List<GoodsModel> page2 = r.await("goods2");
        assertEquals(1, page2.size());
        assertEquals("G2001", page2.get(0).getCommodityNumber());
        // This answer goes under "goods1", so it cannot be confused with the earlier one stored
        // under "goods2".
        p.searchGoods("牛仔", "", 1, 10);
        assertEquals("修身牛仔裤", r.<List<GoodsModel>>await("goods1").get(0).getCommodityTitle());
        // No errorInfo entry means none of the calls above hit an error code.
        assertNull(r.got.get("errorInfo"));
    }

    /** optionInfo stores the catalogue, intro and service areas; getShopInfo then returns them. */
    @Test
    public void optionInfoIsReadBack() {
        CommonPresenter p = new CommonPresenter();
        Recorder r = recorder(p);
        p.optionInfo("3", "S1001", "数码专营", "5,6");
        assertEquals("保存成功", r.await("option"));
        p.getShopInfo("S1001");
        ShopModel shop = r.await("shop");
        // Three stored fields, including the comma list "5,6", are joined with "|" to check them
        // in one assertion.
        assertEquals("3|数码专营|5,6", shop.getCatlogId() + "|" + shop.getShopIntro() + "|" + shop.getServiceAreaIds());
    }

    /** A failure code in the envelope reaches onErrorInfo with the server's message, and no success callback runs. */
    @Test
    public void envelopeErrorReachesOnErrorInfo() {
        CommonPresenter p = new CommonPresenter();
        Recorder r = recorder(p);
        p.getShopInfo("S9999");
        assertEquals("店铺不存在/404", r.await("errorInfo"));
        // Clearing makes the next await wait for a fresh answer instead of returning the one
        // already stored.
        r.got.clear();
        p.optionInfo("9", "S1001", "x", "1");
        assertEquals("店铺分类不存在/400", r.await("errorInfo"));
        r.got.clear();
        p.offShelf("G9999");
        assertEquals("商品不存在/404", r.await("errorInfo"));
        // After the last clear only the errorInfo key was added, so no success callback ran for
        // the failed call.
        assertEquals(1, r.got.size());
    }

    /** Glide hands out the app's GlideRequests, and ImageLoader puts the loaded image into the view. */
    @Test
    public void imageLoaderLoadsIntoView() {
        Activity a = start(AppraiseActivity.class);
        assertTrue(Glide.with(a) instanceof GlideRequests);
        // The view is laid out so that it has a size before the image request is made.
        ImageView view = layout(new ImageView(a));
        // The cast to Context only chooses which loadImage overload is called, since an Activity
        // already is a Context.
        ImageLoader.loadImage((Context) a, R.mipmap.xuan, view);
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }
}
