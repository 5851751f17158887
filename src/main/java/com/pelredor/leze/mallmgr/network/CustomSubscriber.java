package com.pelredor.leze.mallmgr.network;

import com.pelredor.leze.mallmgr.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Ends every request: callers override onNext; a failure code from the server goes to the view's
 * onErrorInfo, any other error (no connection, a bad answer) to its onError.
 */
public class CustomSubscriber<T> extends ResourceSubscriber<T> {
    private final BaseView mView;

    /**
     * showLoading is what the callers ask for; this app shows no loading view.
     */
    public CustomSubscriber(BaseView view, boolean showLoading) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            mView.onErrorInfo(e.getMessage(), ((ApiException) e).getCode());
        } else {
            mView.onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
