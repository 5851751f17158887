package com.pelredor.leze.mallmgr.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelredor.leze.mallmgr.utils.ToastUtils;

/**
 * Every screen: onCreate sets the layout, binds the views, then runs initDatas and initViews.
 * Errors from the presenters are shown as toasts.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        initDatas();
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initDatas();

    protected abstract void initViews();

    /**
     * Titles the action bar; back shows its up arrow, which closes the screen.
     */
    protected void initToolBar(String title, boolean back) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.error(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        ToastUtils.error(msg);
    }
}
