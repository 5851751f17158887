package com.pelredor.leze.mallmgr.network.download.listener;

/**
 * Callbacks of one download, all on the main thread: onStart, then updateProgress as bytes
 * arrive, then onNext with the finished item and onComplete; or onError, or onPuase when paused.
 */
public abstract class HttpProgressOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void onStart();

    public abstract void onComplete();

    public abstract void updateProgress(long readLength, long countLength);

    public void onError(Throwable e) {
    }

    public void onPuase() {
    }
}
