package com.pelredor.leze.mallmgr.base;

/**
 * A presenter works for the view it has taken until it drops it.
 */
public interface RxPresenter<V> {

    void takeView(V view);

    void dropView();
}
