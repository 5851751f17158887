/*
 * Pairs an order's detail screen with its presenter. orderDetail, sendThings and reTurn each
 * answer on their own view callback, and none of the callbacks has a default.
 */
package com.pelredor.leze.mallmgr.constant;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.model.OrderDetail;

public class OrderDetailContract {

    public interface View extends BaseView {
        void getSuccess(OrderDetail orderDetail);

        void sendSuccess(String data);

        /**
         * Takes no argument, so the server's answer does not reach the view.
         */
        void reTurnSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void orderDetail(String orderNumber);

        /** Ships the order with the carrier's code and the tracking number. */
        void sendThings(String orderNumber, String logisticsCode, String logisticsNumber, String remark);

        void reTurn(String orderNumber);
    }
}
