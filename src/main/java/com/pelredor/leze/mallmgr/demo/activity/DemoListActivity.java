package com.pelredor.leze.mallmgr.demo.activity;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.adapter.DemoListActivityAdapter;
import com.pelredor.leze.mallmgr.demo.contract.DemoListActivityContract;
import com.pelredor.leze.mallmgr.demo.model.DemoItem;
import com.pelredor.leze.mallmgr.demo.presenter.DemoListActivityPresenter;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * Demo: a paged list, refreshed by pulling and extended by scrolling to its end.
 */
public class DemoListActivity extends BaseActivity implements DemoListActivityContract.View {
    private static final int PAGE_SIZE = 10;
    private SixRefreshLayout refreshLayout;
    private DemoListActivityPresenter presenter;
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initDatas() {
        presenter = new DemoListActivityPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("列表示例", true);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setAdapter(new DemoListActivityAdapter());
        refreshLayout.setRefreshListener(() -> {
            currentPage = 1;
            presenter.getListData(currentPage, PAGE_SIZE);
        });
        refreshLayout.setLoadMoreListener(() -> presenter.getListData(currentPage + 1, PAGE_SIZE));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDataSuccess(List<DemoItem> demoItems, int currentPage) {
        this.currentPage = currentPage;
        refreshLayout.onSuccess(demoItems, currentPage);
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
