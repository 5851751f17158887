package com.pelredor.leze.mallmgr.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

/**
 * A screen that is one list (layout activity_list): an error ends its refresh, and leaving the
 * screen drops its presenter's view.
 */
public abstract class BaseListActivity extends BaseActivity {
    protected SixRefreshLayout refreshLayout;
    private RxPresenter<?> listPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    /**
     * Titles the screen and shows the adapter's rows; refresh asks for the first page, now and on
     * every pull.
     */
    protected void initList(String title, RxPresenter<?> presenter, BaseQuickAdapter adapter, SixRefreshLayout.RefreshListener refresh) {
        initToolBar(title, true);
        listPresenter = presenter;
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(refresh);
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
        listPresenter.dropView();
    }
}
