/*
 * Reads a name and an age and sends them to DemoNetworkActivityPresenter when the GET or POST
 * button is pressed. The presenter reports the server's answer through getDataSuccess or
 * postDataSuccess, and both write it into tvResult. The presenter is attached in initDatas and
 * detached in onDestroy, so both click handlers depend on initDatas having run first.
 */
package com.pelredor.leze.mallmgr.demo.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.contract.DemoNetWorkActivityContract;
import com.pelredor.leze.mallmgr.demo.presenter.DemoNetworkActivityPresenter;

/**
 * Demo: sends the name and age entered as a GET or a POST and shows what the server answered.
 */
public class DemoNetWorkActivity extends BaseActivity implements DemoNetWorkActivityContract.View {
    private DemoNetworkActivityPresenter presenter;
    private EditText edName;
    private EditText edAge;
    private TextView tvResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_network;
    }

    @Override
    protected void initDatas() {
        presenter = new DemoNetworkActivityPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("网络示例", true);
        edName = findViewById(R.id.ed_name);
        edAge = findViewById(R.id.ed_age);
        tvResult = findViewById(R.id.tv_result);
        // Both buttons read the fields at the moment of the click, so each request carries
        // whatever is typed then.
        findViewById(R.id.btn_get).setOnClickListener(v -> presenter.testGet(edName.getText().toString(), age()));
        findViewById(R.id.btn_post).setOnClickListener(v -> presenter.testPost(edName.getText().toString(), age()));
    }

    /** The age field takes digits only; empty counts as 0. */
    private int age() {
        // The text is parsed on every call, so "25" gives 25 and an empty field gives 0.
        return TextUtils.isEmpty(edAge.getText()) ? 0 : Integer.parseInt(edAge.getText().toString());
    }

    @Override
    public void getDataSuccess(String testData) {
        tvResult.setText(testData);
    }

    @Override
    public void postDataSuccess(String testData) {
        tvResult.setText(testData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the takeView of initDatas once the activity is being destroyed.
        presenter.dropView();
    }
}
