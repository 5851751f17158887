/*
 * Fetches one page of demo items through DemoService and hands it to the view together with the
 * requested page index. It uses the same scheduling, handleResult and CustomSubscriber chain as
 * the other presenters and keeps the subscription in mCompositeDisposable.
 */
package com.pelredor.leze.mallmgr.demo.presenter;

import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.demo.DemoApis;
import com.pelredor.leze.mallmgr.demo.contract.DemoListActivityContract;
import com.pelredor.leze.mallmgr.demo.model.DemoItem;
import com.pelredor.leze.mallmgr.network.CustomSubscriber;
import com.pelredor.leze.mallmgr.network.RxScheduler;

import java.util.List;

public class DemoListActivityPresenter extends BasePresenter<DemoListActivityContract.View>
        implements DemoListActivityContract.Presenter {

    public void getListData(int pageIndex, int pageSize) {

        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class).getListData(pageIndex, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<DemoItem>>(mView, false) {
                    @Override
                    public void onNext(List<DemoItem> data) {
                        // pageIndex comes from the call, not from the response, so requesting page
                        // 3 yields getDataSuccess(items, 3) before super.onNext runs.
                        mView.getDataSuccess(data, pageIndex);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }
}
