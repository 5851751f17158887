package com.pelredor.leze.mallmgr.constant;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.model.DisCount;

import java.util.List;

public class AddDisCountContract {

    /**
     * Both callbacks default to no-ops, so a screen overrides only the result it uses.
     */
    public interface View extends BaseView {
        /** resultJson is the server's message. */
        default void addSuccess(String resultJson) {
        }

        default void getDisCountSuccess(List<DisCount> data) {
        }
    }

    public interface Presenter extends RxPresenter<View> {
        void addDisCount(String startTime, String endTime, String couponName, String couponPrice, String couponQuantity,
                         String shopNumber, String minPrice);

        void getDisCountList(String shopNumber);
    }
}
