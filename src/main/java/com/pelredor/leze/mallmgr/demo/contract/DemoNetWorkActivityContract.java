/*
 * Pairs a test GET and a test POST with separate String result callbacks, both empty by default,
 * so a view can tell which request answered.
 */
package com.pelredor.leze.mallmgr.demo.contract;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;

public class DemoNetWorkActivityContract {
    public interface View extends BaseView {
        default void getDataSuccess(String testData) {

        }

        default void postDataSuccess(String testData) {

        }

    }

    public interface Presenter extends RxPresenter<View> {
        void testGet(String deviceId, int customerType);

        void testPost(String deviceId, int customerType);
    }
}
