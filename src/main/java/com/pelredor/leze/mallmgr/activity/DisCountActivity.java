package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.DisCountAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.AddDisCountContract;
import com.pelredor.leze.mallmgr.model.DisCount;
import com.pelredor.leze.mallmgr.presenter.AddDisCountPresenter;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * The shop's coupons. Started with action "result", tapping a coupon's chose_item returns it under
 * extra "item".
 */
public class DisCountActivity extends BaseActivity implements AddDisCountContract.View {
    private SixRefreshLayout refreshLayout;
    private AddDisCountPresenter presenter;
    private DisCountAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initDatas() {
        presenter = new AddDisCountPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("优惠券", true);
        refreshLayout = findViewById(R.id.refresh_layout);
        mAdapter = new DisCountAdapter();
        refreshLayout.setAdapter(mAdapter);
        if ("result".equals(getIntent().getAction())) {
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                setResult(RESULT_OK, new Intent().putExtra("item", mAdapter.getData().get(position)));
                finish();
            });
        }
        refreshLayout.setRefreshListener(() -> presenter.getDisCountList(App.user.getShopNumber()));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDisCountSuccess(List<DisCount> data) {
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
