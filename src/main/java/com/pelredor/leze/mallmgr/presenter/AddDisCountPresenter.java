/*
 * Sends the new-coupon form and the shop's coupon-list request through Apis.CommonService and
 * registers each call with addSubscribe. The result goes to the view's addSuccess or
 * getDisCountSuccess. Amounts and counts are passed on as the strings the view supplies.
 */
package com.pelredor.leze.mallmgr.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.constant.AddDisCountContract;

public class AddDisCountPresenter extends BasePresenter<AddDisCountContract.View> implements AddDisCountContract.Presenter {

    @Override
    public void addDisCount(String startTime, String endTime, String couponName, String couponPrice, String couponQuantity,
                            String shopNumber, String minPrice) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class)
                        .addDisCount(startTime, endTime, couponName, couponPrice, couponQuantity, shopNumber, minPrice),
                data -> mView.addSuccess(data));
    }

    @Override
    public void getDisCountList(String shopNumber) {
        // The list is looked up by shop number alone.
        addSubscribe(mRetrofit.create(Apis.CommonService.class).disCountList(shopNumber), data -> mView.getDisCountSuccess(data));
    }
}
