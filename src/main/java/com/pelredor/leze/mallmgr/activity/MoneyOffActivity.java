package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.MoneyOffAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.AddMoneyOffContract;
import com.pelredor.leze.mallmgr.model.MoneyOff;
import com.pelredor.leze.mallmgr.presenter.AddMoneyOffPresenter;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * The shop's offers: 满减, 满赠 and time-limited discounts.
 */
public class MoneyOffActivity extends BaseActivity implements AddMoneyOffContract.View {
    private SixRefreshLayout refreshLayout;
    private AddMoneyOffPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initDatas() {
        presenter = new AddMoneyOffPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("优惠活动", true);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setAdapter(new MoneyOffAdapter());
        refreshLayout.setRefreshListener(() -> presenter.getMoneyOffList(App.user.getShopNumber()));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getMoneyOffSuccess(List<MoneyOff> data) {
        refreshLayout.onSuccess(data, 1);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        super.onErrorInfo(msg, code);
        refreshLayout.onError();
    }

    @Override
    public void onError(String msg) {
        onErrorInfo(msg, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }
}
