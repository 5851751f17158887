package com.pelredor.leze.mallmgr.demo.contract;

import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;

import java.util.List;

/**
 * Companion of CommonContract.View's default methods, in the form a desugaring compiler writes:
 * each static method does what the default of the same name does, which is nothing.
 */
public final class CommonContract$View$$CC {
    private CommonContract$View$$CC() {
    }

    public static void success(CommonContract.View view, String msg) {
    }

    public static void optionSuccess(CommonContract.View view, String msg) {
    }

    public static void success(CommonContract.View view, Integer balance) {
    }

    public static void getMenuSuccess(CommonContract.View view, List<MenuModel> menus) {
    }

    public static void getDataSuccess(CommonContract.View view, List<GoodsModel> data, int currentPage) {
    }

    public static void getIncome(CommonContract.View view, IncomeModel incomeModel) {
    }

    public static void selBusiness(CommonContract.View view, SelBusinessModel model) {
    }

    public static void getOrderSuccess(CommonContract.View view, List<OrderModel> data) {
    }

    public static void getAppraiseSuccess(CommonContract.View view, List<AppraiseModel> data) {
    }

    public static void getShopSuccess(CommonContract.View view, ShopModel model) {
    }

    public static void searchTypeSuccess(CommonContract.View view, List<SearchType> data) {
    }

    public static void searchGoodSuccess(CommonContract.View view, List<GoodsModel> data, int currentPage) {
    }
}
