/*
 * Shows the shop's customer reviews in a refreshable list. initDatas attaches this activity to a
 * CommonPresenter and requests the reviews for the logged-in user's shop. The result reaches
 * getAppraiseSuccess, which hands it to the refresh layout. Both error callbacks end in
 * onErrorInfo, which runs the base handling and then tells the refresh layout that the load
 * failed. The presenter is detached in onDestroy.
 */
package com.pelredor.leze.mallmgr.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.AppraiseAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

public class AppraiseActivity extends BaseActivity implements CommonContract.View {

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    AppraiseAdapter mAdapter;

    ArrayAdapter adapter;

    /**
     * Passed as the second argument of refreshLayout.onSuccess; nothing in this class changes it.
     */
    int currentPage = 1;

    int state = -1;
    CommonContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        presenter = new CommonPresenter();
        presenter.takeView(this);
        // Needs App.user to be set already; the reply arrives through getAppraiseSuccess.
        presenter.appraiseManage(App.user.getShopNumber(),0,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initViews() {
        initToolBar("评价管理",true);
        mAdapter = new AppraiseAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

    }


    @Override
    public void onErrorInfo(String msg, int code) {
        super.onErrorInfo(msg, code);
        // Runs after the base handling so that the list leaves its loading state whenever a
        // request fails.
        refreshLayout.onError();
    }

    @Override
    public void onError(String msg) {
        // Errors without a code are routed here with -1, so both error paths end the refresh in
        // the same way.
        onErrorInfo(msg,-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the takeView call in initDatas.
        presenter.dropView();
    }

    @Override
    public void getAppraiseSuccess(List<AppraiseModel> data) {
        // The reviews are handed over with currentPage, not a total count, as the second value.
        refreshLayout.onSuccess(data,currentPage);
    }

    /**
     * Callbacks other than getAppraiseSuccess are not used here and keep the
     * interface's defaults.
     */
    @Override
    public void getDataSuccess(List<GoodsModel> list, int page) {
        CommonContract.View.super.getDataSuccess(list, page);
    }

    @Override
    public void getIncome(IncomeModel model) {
        CommonContract.View.super.getIncome(model);
    }

    @Override
    public void getMenuSuccess(List<MenuModel> list) {
        CommonContract.View.super.getMenuSuccess(list);
    }

    @Override
    public void getOrderSuccess(List<OrderModel> list) {
        CommonContract.View.super.getOrderSuccess(list);
    }

    @Override
    public void getShopSuccess(ShopModel model) {
        CommonContract.View.super.getShopSuccess(model);
    }

    @Override
    public void optionSuccess(String msg) {
        CommonContract.View.super.optionSuccess(msg);
    }

    @Override
    public void searchGoodSuccess(List<GoodsModel> list, int page) {
        CommonContract.View.super.searchGoodSuccess(list, page);
    }

    @Override
    public void searchTypeSuccess(List<SearchType> list) {
        CommonContract.View.super.searchTypeSuccess(list);
    }

    @Override
    public void selBusiness(SelBusinessModel model) {
        CommonContract.View.super.selBusiness(model);
    }

    @Override
    public void success(Integer balance) {
        CommonContract.View.super.success(balance);
    }

    @Override
    public void success(String msg) {
        CommonContract.View.super.success(msg);
    }
}
