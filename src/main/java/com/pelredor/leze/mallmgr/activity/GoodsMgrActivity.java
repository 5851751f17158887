package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.GoodsMgrAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.utils.ToastUtils;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * All of the shop's goods; a row's buttonState takes it off or puts it on the shelf, buttonDel
 * deletes it, and the list is loaded again.
 */
public class GoodsMgrActivity extends BaseActivity implements CommonContract.View {
    private SixRefreshLayout refreshLayout;
    private CommonPresenter presenter;
    private GoodsMgrAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initDatas() {
        presenter = new CommonPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("商品管理", true);
        refreshLayout = findViewById(R.id.refresh_layout);
        mAdapter = new GoodsMgrAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String goodsId = mAdapter.getData().get(position).getCommodityNumber();
            if (view.getId() == R.id.buttonDel) {
                presenter.delCommodity(goodsId);
            } else {
                presenter.offShelf(goodsId);
            }
        });
        // goodsStatus -1 lists goods on and off the shelf; page size 0 lists them all
        refreshLayout.setRefreshListener(() -> presenter.commodityManage(App.user.getShopNumber(), -1, "", 1, 0));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDataSuccess(List<GoodsModel> data, int currentPage) {
        refreshLayout.onSuccess(data, currentPage);
    }

    @Override
    public void success(String msg) {
        ToastUtils.success(msg);
        refreshLayout.autoRefresh();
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
