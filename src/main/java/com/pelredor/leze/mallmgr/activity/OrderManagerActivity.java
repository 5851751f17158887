/*
 * Lists the shop's orders page by page and opens a detail screen for the order whose item is
 * tapped. The presenter fetches pages of 10 for the current user's shop. Results come back through
 * getOrderSuccess, and failures through onErrorInfo, into the refresh layout. Refresh restarts
 * from page 1, and load-more requests the next page. The tapped order's number and payment status
 * are passed to OrderDetailActivity as the "orderNumber" and "state" extras.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.OrderAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseActivity implements CommonContract.View {

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.state_select)
    Spinner stateSelect;
    @BindView(R.id.select_type)
    Spinner selectType;
    CommonContract.Presenter presenter;
    /**
     * Status filter sent with every page request; it starts at -1 and nothing in this class
     * changes it.
     */
    int state = -1;
    int currentPage;
    OrderAdapter mAdapter;
    private List<OrderModel> mData = new ArrayList<>();

    private static final String[] name = new String[]{"刘备", "关羽", "张飞", "曹操", "小乔"};
    ArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        presenter = new CommonPresenter();
        presenter.takeView(this);
        // Issues a first request for page 1 while currentPage is still 0, so a reply that arrives
        // before any refresh reaches onSuccess with page 0.
        presenter.orderManage(App.user.getShopNumber(), state, 1, 10);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, name);
        // 设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将adapter 添加到spinner中
        stateSelect.setAdapter(adapter);
        stateSelect.setOnItemSelectedListener(new SpinnerSelectedListener());
    }

    @Override
    protected void initViews() {
        initToolBar("订单管理", true);
        mAdapter = new OrderAdapter();
        refreshLayout.setAdapter(mAdapter);
        // The payment status becomes the detail screen's "state" extra, which selects its labels
        // and button action.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(OrderManagerActivity.this, OrderDetailActivity.class).putExtra("orderNumber", mAdapter.getData().get(position).getOrder_number()).putExtra("state", mAdapter.getData().get(position).getState_payment())));
        refreshLayout.setRefreshListener(() -> {
            // Refresh resets paging to page 1; after it, two load-mores request pages 2 and 3,
            // each of size 10.
            currentPage = 1;
            presenter.orderManage(App.user.getShopNumber(), state, currentPage, 10);
        });
        refreshLayout.setLoadMoreListener(() -> {
            currentPage++;
            presenter.orderManage(App.user.getShopNumber(), state, currentPage, 10);
        });

        refreshLayout.autoRefresh();
    }


    @Override
    public void onErrorInfo(String error, int type) {
        super.onErrorInfo(error, type);
        refreshLayout.onError();

    }

    /**
     * Routes a bare error message into onErrorInfo with type -1, so it gets the same base handling
     * and refresh-layout update.
     */
    public void onError(String error) {
        onErrorInfo(error, -1);

    }

    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        //未选中时候的要调用的方法
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown; it is created in initDatas, which
        // must have run by then.
        presenter.dropView();
    }

    @Override
    public void getOrderSuccess(List<OrderModel> orderModel) {
        // Keeps only the most recent page received; the refresh layout is given the same list
        // along with the current page number.
        mData = orderModel;
        refreshLayout.onSuccess(orderModel, currentPage);
    }

}
