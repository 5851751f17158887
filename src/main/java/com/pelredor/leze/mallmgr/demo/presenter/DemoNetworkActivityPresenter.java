/*
 * Runs a test GET and a test POST through DemoService, each with the shared scheduling and
 * handleResult chain, and reports the String payload to getDataSuccess or postDataSuccess
 * respectively. Both subscriptions go into mCompositeDisposable.
 */
package com.pelredor.leze.mallmgr.demo.presenter;

import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.demo.DemoApis;
import com.pelredor.leze.mallmgr.demo.contract.DemoNetWorkActivityContract;
import com.pelredor.leze.mallmgr.network.CustomSubscriber;
import com.pelredor.leze.mallmgr.network.RxScheduler;

public class DemoNetworkActivityPresenter extends BasePresenter<DemoNetWorkActivityContract.View>
        implements DemoNetWorkActivityContract.Presenter {

    /**
     * Parameters pass by position, so name and age fill the contract's deviceId and customerType;
     * unlike the other presenters, the subscriber here is built with true as its second argument.
     */
    public void testGet(String name, int age) {
        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class).getTest(name, age)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, true) {
                    @Override
                    public void onNext(String data) {
                        mView.getDataSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Differs from testGet only in the service method, postTest, and in the callback,
     * postDataSuccess.
     */
    public void testPost(String name, int age) {
        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class).postTest(name, age)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, true) {
                    @Override
                    public void onNext(String data) {
                        mView.postDataSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }
}
