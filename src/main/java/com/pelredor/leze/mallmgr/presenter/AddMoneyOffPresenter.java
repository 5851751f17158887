/*
 * Sends the money-off activity form and the shop's money-off list request through
 * Apis.CommonService and registers each call with addSubscribe. The result goes to the view's
 * addSuccess or getMoneyOffSuccess. Every form value, including couponNumber, is passed on
 * unchanged as a string.
 */
package com.pelredor.leze.mallmgr.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.constant.AddMoneyOffContract;

public class AddMoneyOffPresenter extends BasePresenter<AddMoneyOffContract.View> implements AddMoneyOffContract.Presenter {

    @Override
    public void addMoneyOff(String activityTitle, String activityImg, String activityContent, String preferentialTypes,
                            String categoryIdentification, String activityTimeStart, String activityTimeLimit, String recommend,
                            String costFull, String costSubtract, String shopNumber, String commodityNumbers, String couponNumber) {
        // The arguments go to addMoneyOff in the same order as this method's parameters, so adding
        // or moving a field means changing both lists together.
        addSubscribe(mRetrofit.create(Apis.CommonService.class).addMoneyOff(activityTitle, activityImg, activityContent,
                        preferentialTypes, categoryIdentification, activityTimeStart, activityTimeLimit, recommend, costFull,
                        costSubtract, shopNumber, commodityNumbers, couponNumber),
                data -> mView.addSuccess(data));
    }

    @Override
    public void getMoneyOffList(String shopNumber) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).moneyOffList(shopNumber), data -> mView.getMoneyOffSuccess(data));
    }
}
