/*
 * Shows the signed-in merchant's withdrawal history as one list. initDatas creates the presenter
 * before initViews wires the list, and each refresh asks the presenter for the history by the
 * user's id.
 */
package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.adapter.CashHistoryAdapter;
import com.pelredor.leze.mallmgr.base.BaseListActivity;
import com.pelredor.leze.mallmgr.constant.GetWalletContract;
import com.pelredor.leze.mallmgr.model.CashHistory;
import com.pelredor.leze.mallmgr.presenter.GetWalletPresenter;

import java.util.List;

/**
 * The signed-in merchant's withdrawals, newest first.
 */
public class CashHistoryActivity extends BaseListActivity implements GetWalletContract.View {
    private GetWalletPresenter presenter;

    @Override
    protected void initDatas() {
        presenter = new GetWalletPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initList("提现记录", presenter, new CashHistoryAdapter(), () -> presenter.getCashHistory(String.valueOf(App.user.getId())));
    }

    @Override
    public void getCashHistorySuccess(List<CashHistory> data) {
        // The history call has no paging parameters, so every result is handed over as page 1.
        refreshLayout.onSuccess(data, 1);
    }
}
