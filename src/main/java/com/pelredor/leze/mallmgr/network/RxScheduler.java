package com.pelredor.leze.mallmgr.network;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public static <T> FlowableTransformer<T, T> flowableTransformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: its data on success, an ApiException with the server's code and
     * message on any other code.
     */
    public static <T> FlowableTransformer<HttpResult<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> result.getCode() == HttpResult.SUCCESS
                ? Flowable.just(result.getData())
                : Flowable.error(new ApiException(result.getCode(), result.getMsg())));
    }
}
