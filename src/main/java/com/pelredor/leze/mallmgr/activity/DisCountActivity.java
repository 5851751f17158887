/*
 * Lists the shop's coupons. Each refresh calls the presenter with the signed-in shop's number and
 * shows the whole list as page 1. When the intent's action is result, the screen also works as a
 * picker.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.adapter.DisCountAdapter;
import com.pelredor.leze.mallmgr.base.BaseListActivity;
import com.pelredor.leze.mallmgr.constant.AddDisCountContract;
import com.pelredor.leze.mallmgr.model.DisCount;
import com.pelredor.leze.mallmgr.presenter.AddDisCountPresenter;

import java.util.List;

/**
 * The shop's coupons. Started with action "result", tapping a coupon's chose_item returns it under
 * extra "item".
 */
public class DisCountActivity extends BaseListActivity implements AddDisCountContract.View {
    private AddDisCountPresenter presenter;

    @Override
    protected void initDatas() {
        presenter = new AddDisCountPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        DisCountAdapter adapter = new DisCountAdapter();
        // Without that action no child-click listener is set, so nothing on this screen handles
        // taps on a row's child views.
        if ("result".equals(getIntent().getAction())) {
            adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                // The chosen DisCount goes back through the result intent, so DisCount must be
                // Parcelable or Serializable to fit an Intent extra.
                setResult(RESULT_OK, new Intent().putExtra("item", adapter.getData().get(position)));
                finish();
            });
        }
        initList("优惠券", presenter, adapter, () -> presenter.getDisCountList(App.user.getShopNumber()));
    }

    @Override
    public void getDisCountSuccess(List<DisCount> data) {
        refreshLayout.onSuccess(data, 1);
    }
}
