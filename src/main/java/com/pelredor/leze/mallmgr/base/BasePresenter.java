package com.pelredor.leze.mallmgr.base;

import com.pelredor.leze.mallmgr.network.CustomSubscriber;
import com.pelredor.leze.mallmgr.network.HttpResult;
import com.pelredor.leze.mallmgr.network.RetrofitClient;
import com.pelredor.leze.mallmgr.network.RxScheduler;

import java.util.function.Consumer;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Retrofit;

/**
 * Holds the view, the requests under way and the Retrofit they are made with. dropView cancels
 * the requests, so no answer reaches a view that is gone.
 */
public class BasePresenter<V extends BaseView> implements RxPresenter<V> {
    protected V mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected Retrofit mRetrofit = RetrofitClient.get();

    @Override
    public void takeView(V view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mCompositeDisposable.clear();
        mView = null;
    }

    /**
     * The presenters' one pattern: the call on the io thread, its result unwrapped and handed to
     * onNext on the main thread, errors to the view, the subscription kept for dropView.
     */
    protected <T> void addSubscribe(Flowable<HttpResult<T>> call, Consumer<T> onNext) {
        mCompositeDisposable.add(call
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<T>(mView, false) {
                    @Override
                    public void onNext(T data) {
                        onNext.accept(data);
                    }
                }));
    }
}
