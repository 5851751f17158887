/*
 * Shows the demo list through BaseListActivity, ten rows a page. A pull asks
 * DemoListActivityPresenter for page 1, and scrolling to the end asks for the page after the last
 * one that arrived. The presenter answers through getDataSuccess with the page it loaded.
 */
package com.pelredor.leze.mallmgr.demo.activity;

import com.pelredor.leze.mallmgr.base.BaseListActivity;
import com.pelredor.leze.mallmgr.demo.adapter.DemoListActivityAdapter;
import com.pelredor.leze.mallmgr.demo.contract.DemoListActivityContract;
import com.pelredor.leze.mallmgr.demo.model.DemoItem;
import com.pelredor.leze.mallmgr.demo.presenter.DemoListActivityPresenter;

import java.util.List;

/**
 * Demo: a paged list, refreshed by pulling and extended by scrolling to its end.
 */
public class DemoListActivity extends BaseListActivity implements DemoListActivityContract.View {
    private static final int PAGE_SIZE = 10;
    private DemoListActivityPresenter presenter;
    private int currentPage = 1;

    @Override
    protected void initDatas() {
        presenter = new DemoListActivityPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initList("列表示例", presenter, new DemoListActivityAdapter(), () -> presenter.getListData(1, PAGE_SIZE));
        // Load-more reads currentPage without changing it, so the page asked for depends only on
        // the last page that succeeded.
        refreshLayout.setLoadMoreListener(() -> presenter.getListData(currentPage + 1, PAGE_SIZE));
    }

    @Override
    public void getDataSuccess(List<DemoItem> demoItems, int currentPage) {
        // currentPage moves only when a page arrives, so a failed load-more asks for the same page
        // again. For example, after page 2 arrives, the next load-more asks for page 3.
        this.currentPage = currentPage;
        refreshLayout.onSuccess(demoItems, currentPage);
    }
}
