/*
 * Base for presenter-backed fragments. Views are bound in onCreateView and setup runs in
 * onViewCreated, so a subclass's initDatas and initViews can already use its bound fields and
 * mContext.
 */
package com.pelredor.leze.mallmgr.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelredor.leze.mallmgr.utils.ToastUtils;

/**
 * A page: inflates its layout, binds its views, then runs initDatas and initViews once the view
 * exists. Errors are shown as toasts.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for each new view, so if the fragment's view is destroyed and created again, both
        // setup methods run again.
        initDatas();
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initDatas();

    protected abstract void initViews();

    @Override
    public void onError(String msg) {
        ToastUtils.error(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        ToastUtils.error(msg);
    }
}
