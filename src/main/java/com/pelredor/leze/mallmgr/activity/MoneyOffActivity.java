/*
 * Lists the shop's offers. The presenter is created in initDatas, and each refresh fetches every
 * offer for the signed-in shop's number.
 */
package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.adapter.MoneyOffAdapter;
import com.pelredor.leze.mallmgr.base.BaseListActivity;
import com.pelredor.leze.mallmgr.constant.AddMoneyOffContract;
import com.pelredor.leze.mallmgr.model.MoneyOff;
import com.pelredor.leze.mallmgr.presenter.AddMoneyOffPresenter;

import java.util.List;

/**
 * The shop's offers: 满减, 满赠 and time-limited discounts.
 */
public class MoneyOffActivity extends BaseListActivity implements AddMoneyOffContract.View {
    private AddMoneyOffPresenter presenter;

    @Override
    protected void initDatas() {
        presenter = new AddMoneyOffPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initList("优惠活动", presenter, new MoneyOffAdapter(), () -> presenter.getMoneyOffList(App.user.getShopNumber()));
    }

    @Override
    public void getMoneyOffSuccess(List<MoneyOff> data) {
        // The offer list has no paging, so every load is handed over as page 1.
        refreshLayout.onSuccess(data, 1);
    }
}
