/*
 * Sends the time-limit activity form through Apis.CommonService, registers the call with
 * addSubscribe and passes the result to the view's addSuccess. All twelve values are passed on
 * unchanged as strings.
 */
package com.pelredor.leze.mallmgr.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.constant.AddTimeLimitContract;

public class AddTimeLimitPresenter extends BasePresenter<AddTimeLimitContract.View> implements AddTimeLimitContract.Presenter {

    @Override
    public void addTimeLimit(String activityTitle, String activityImg, String activityContent, String recommend,
                             String categoryIdentification, String activityTimeStart, String activityTimeLimit, String costFull,
                             String costSubtract, String discount, String shopNumber, String commodityNumbers) {
        // The order here differs from addMoneyOff (recommend comes fourth and discount sits before
        // shopNumber), so it must match addTimeLimit's own parameter list.
        addSubscribe(mRetrofit.create(Apis.CommonService.class).addTimeLimit(activityTitle, activityImg, activityContent,
                        recommend, categoryIdentification, activityTimeStart, activityTimeLimit, costFull, costSubtract, discount,
                        shopNumber, commodityNumbers),
                data -> mView.addSuccess(data));
    }
}
