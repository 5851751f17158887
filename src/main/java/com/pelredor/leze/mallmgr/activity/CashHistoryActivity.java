package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.CashHistoryAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.GetWalletContract;
import com.pelredor.leze.mallmgr.model.CashHistory;
import com.pelredor.leze.mallmgr.presenter.GetWalletPresenter;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * The signed-in merchant's withdrawals, newest first.
 */
public class CashHistoryActivity extends BaseActivity implements GetWalletContract.View {
    private SixRefreshLayout refreshLayout;
    private GetWalletPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initDatas() {
        presenter = new GetWalletPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("提现记录", true);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setAdapter(new CashHistoryAdapter());
        refreshLayout.setRefreshListener(() -> presenter.getCashHistory(String.valueOf(App.user.getId())));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getCashHistorySuccess(List<CashHistory> data) {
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
