/*
 * Declares the view callbacks and presenter requests shared by the shop-management screens. Every
 * view callback has an empty default body, so a screen overrides only the results it asks for and
 * silently ignores the rest. Each presenter request answers through one callback. The paged goods
 * and search results also receive the page number that the request was made with.
 */
package com.pelredor.leze.mallmgr.demo.contract;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;

import java.util.List;

public class CommonContract {

    public interface View extends BaseView {

        /**
         * Receives the String result of both offShelf and delCommodity, so the callback alone does
         * not say which of the two finished.
         */
        default void success(String msg) {
        }

        default void optionSuccess(String msg) {
        }

        /**
         * Overload used for the wallet balance; the Integer argument type, not the name, selects
         * it over success(String).
         */
        default void success(Integer balance) {
        }

        default void getMenuSuccess(List<MenuModel> menus) {
        }

        /**
         * currentPage echoes the pageNum passed to commodityManage rather than a value read from
         * the response.
         */
        default void getDataSuccess(List<GoodsModel> data, int currentPage) {
        }

        default void getIncome(IncomeModel incomeModel) {
        }

        default void selBusiness(SelBusinessModel model) {
        }

        default void getOrderSuccess(List<OrderModel> data) {
        }

        default void getAppraiseSuccess(List<AppraiseModel> data) {
        }

        default void getShopSuccess(ShopModel model) {
        }

        default void searchTypeSuccess(List<SearchType> data) {
        }

        default void searchGoodSuccess(List<GoodsModel> data, int currentPage) {
        }
    }

    public interface Presenter extends RxPresenter<View> {

        void commodityManage(String shopId, int goodsStatus, String isInvoice, int pageNum, int pageSize);

        void getIncome(String shopId);

        void selBusiness(String shopId);

        void offShelf(String goodsId);

        void delCommodity(String goodsId);

        void getMenu();

        void orderManage(String shopId, int state, int pageNum, int pageSize);

        void getWalletBalance(String shopId);

        void appraiseManage(String shopId, int pageNum, int pageSize);

        void getShopInfo(String shopId);

        void optionInfo(String catlogId, String shopId, String shopIntro, String serviceAreaIds);

        void searchType();

        void searchGoods(String keyword, String typeId, int pageNum, int pageSize);
    }
}
