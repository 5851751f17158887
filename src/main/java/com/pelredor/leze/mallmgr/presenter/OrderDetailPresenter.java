/*
 * Loads one order by its number, sends the order out with a logistics code, tracking number and
 * remark, or calls reTurn on it, all through Apis.CommonService and addSubscribe. Results go to
 * getSuccess and sendSuccess, and reTurnSuccess is called without the returned data.
 */
package com.pelredor.leze.mallmgr.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.constant.OrderDetailContract;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Override
    public void orderDetail(String orderNumber) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).orderDetail(orderNumber), data -> mView.getSuccess(data));
    }

    @Override
    public void sendThings(String orderNumber, String logisticsCode, String logisticsNumber, String remark) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).sendThings(orderNumber, logisticsCode, logisticsNumber, remark),
                data -> mView.sendSuccess(data));
    }

    @Override
    public void reTurn(String orderNumber) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).reTurn(orderNumber), data -> mView.reTurnSuccess());
    }
}
