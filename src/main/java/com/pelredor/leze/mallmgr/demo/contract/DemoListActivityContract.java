/*
 * Pairs a paged list request with its result callback; getDataSuccess receives the items and the
 * pageIndex they were requested with, and does nothing unless a view overrides it.
 */
package com.pelredor.leze.mallmgr.demo.contract;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.demo.model.DemoItem;

import java.util.List;

public class DemoListActivityContract {

    public interface View extends BaseView {

        default void getDataSuccess(List<DemoItem> demoItems, int currentPage) {
        }

    }

    public interface Presenter extends RxPresenter<View> {

        void getListData(int pageIndex, int pageSize);
    }
}
