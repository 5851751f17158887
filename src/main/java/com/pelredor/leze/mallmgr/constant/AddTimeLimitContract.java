/*
 * Pairs the time-limited discount form with its presenter, which takes every field as a string.
 */
package com.pelredor.leze.mallmgr.constant;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;

public class AddTimeLimitContract {

    public interface View extends BaseView {
        /**
         * This method has no default body, so each implementing view must define it.
         */
        void addSuccess(String message);
    }

    public interface Presenter extends RxPresenter<View> {
        void addTimeLimit(String activityTitle, String activityImg, String activityContent, String recommend,
                          String categoryIdentification, String activityTimeStart, String activityTimeLimit, String costFull,
                          String costSubtract, String discount, String shopNumber, String commodityNumbers);
    }
}
