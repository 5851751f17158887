/*
 * Lists the signed-in shop's orders in one state. newInstance stores the state in the fragment's
 * arguments, and initDatas reads it back and attaches a CommonPresenter. initViews wires the
 * SixRefreshLayout so that a pull fetches page 1 and a load-more fetches the next page through
 * orderManage, then starts the first refresh. Pages come back through getOrderSuccess, which
 * passes currentPage so that page 1 replaces the rows and later pages are appended. Failures from
 * either error path stop the refresh or load-more.
 */
package com.pelredor.leze.mallmgr.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.activity.OrderDetailActivity;
import com.pelredor.leze.mallmgr.adapter.OrderAdapter;
import com.pelredor.leze.mallmgr.base.BaseFragment;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.List;

/**
 * One tab of OrderActivity: the shop's orders in one state, ten a page; a tapped order opens its
 * detail.
 */
public class OrderFragment extends BaseFragment implements CommonContract.View {
    /**
     * This is the key under which newInstance saves the state in the arguments and initDatas reads
     * it.
     */
    private static final String STATE = "state";
    private static final int PAGE_SIZE = 10;
    private SixRefreshLayout refreshLayout;
    private CommonPresenter presenter;
    private OrderAdapter mAdapter;
    private int state;
    /**
     * currentPage is the page last asked for. Both listeners set it before calling the presenter,
     * and getOrderSuccess reads it to pick between replacing and appending.
     */
    private int currentPage = 1;

    /**
     * state is the order's state_payment: 0 未付款 ... 5 已完成.
     */
    public static OrderFragment newInstance(int state) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt(STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initDatas() {
        // The state comes back from the arguments Bundle, so it survives the fragment being
        // recreated by the system.
        state = getArguments().getInt(STATE);
        presenter = new CommonPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        mAdapter = new OrderAdapter();
        refreshLayout.setAdapter(mAdapter);
        // Only clicks on an item's child views open the detail, not clicks on the whole row. The
        // detail receives the tapped order's number and this tab's state.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(mContext, OrderDetailActivity.class)
                .putExtra("orderNumber", mAdapter.getData().get(position).getOrder_number())
                .putExtra("state", state)));
        refreshLayout.setRefreshListener(() -> {
            // Resetting to 1 makes the answer replace the rows; SixRefreshLayout has already set
            // hasMore back to true.
            currentPage = 1;
            presenter.orderManage(App.user.getShopNumber(), state, currentPage, PAGE_SIZE);
        });
        refreshLayout.setLoadMoreListener(() -> {
            // The page moves forward before the call, so the answer's currentPage is above 1 and
            // gets appended. For example, after page 1 a load-more asks for page 2 with PAGE_SIZE
            // 10.
            currentPage++;
            presenter.orderManage(App.user.getShopNumber(), state, currentPage, PAGE_SIZE);
        });
        // Shows the spinner and fires the refresh listener above at once, so the first page loads
        // without a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getOrderSuccess(List<OrderModel> data) {
        // If the page is empty, SixRefreshLayout stops asking for more.
        refreshLayout.onSuccess(data, currentPage);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // After the base handling, this ends the spinner or the load-more so the list can ask
        // again.
        super.onErrorInfo(msg, code);
        refreshLayout.onError();
    }

    @Override
    public void onError(String msg) {
        // Errors without a server code take the same path with code -1.
        onErrorInfo(msg, -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter along with the view, because the listeners and callbacks here
        // touch refreshLayout.
        presenter.dropView();
    }
}
