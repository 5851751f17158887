package com.pelredor.leze.mallmgr.constant;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.model.MoneyOff;

import java.util.List;

public class AddMoneyOffContract {

    /**
     * Both callbacks default to no-ops, so a screen overrides only the result it uses.
     */
    public interface View extends BaseView {
        default void addSuccess(String resultJson) {
        }

        default void getMoneyOffSuccess(List<MoneyOff> data) {
        }
    }

    public interface Presenter extends RxPresenter<View> {
        /** preferentialTypes "1" 满减 (costSubtract the reduction), "2" 满赠 (costSubtract the coupon's id). */
        void addMoneyOff(String activityTitle, String activityImg, String activityContent, String preferentialTypes,
                         String categoryIdentification, String activityTimeStart, String activityTimeLimit, String recommend,
                         String costFull, String costSubtract, String shopNumber, String commodityNumbers, String couponNumber);

        /** The shop's offers of every type. */
        void getMoneyOffList(String shopNumber);
    }
}
