package com.pelredor.leze.mallmgr.base;

/**
 * What every view of a presenter can be told: a plain error, or a failure code from the server.
 */
public interface BaseView {

    void onError(String msg);

    void onErrorInfo(String msg, int code);
}
