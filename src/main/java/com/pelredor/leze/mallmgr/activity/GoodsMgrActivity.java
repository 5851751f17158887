package com.pelredor.leze.mallmgr.activity;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.GoodsMgrAdapter;
import com.pelredor.leze.mallmgr.base.BaseListActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

import java.util.List;

/**
 * All of the shop's goods; a row's buttonState takes it off or puts it on the shelf, buttonDel
 * deletes it, and the list is loaded again.
 */
public class GoodsMgrActivity extends BaseListActivity implements CommonContract.View {
    private CommonPresenter presenter;

    @Override
    protected void initDatas() {
        presenter = new CommonPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        GoodsMgrAdapter adapter = new GoodsMgrAdapter();
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            String goodsId = adapter.getData().get(position).getCommodityNumber();
            if (view.getId() == R.id.buttonDel) {
                presenter.delCommodity(goodsId);
            } else {
                presenter.offShelf(goodsId);
            }
        });
        // goodsStatus -1 lists goods on and off the shelf; page size 0 lists them all
        initList("商品管理", presenter, adapter, () -> presenter.commodityManage(App.user.getShopNumber(), -1, "", 1, 0));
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
}
