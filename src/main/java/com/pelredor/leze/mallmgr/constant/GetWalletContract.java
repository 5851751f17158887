package com.pelredor.leze.mallmgr.constant;

import com.pelredor.leze.mallmgr.base.BaseView;
import com.pelredor.leze.mallmgr.base.RxPresenter;
import com.pelredor.leze.mallmgr.model.CashHistory;

import java.util.List;

public class GetWalletContract {

    /**
     * Every callback defaults to a no-op, so a screen overrides only the results it uses.
     */
    public interface View extends BaseView {
        /** The balance in cents, as text. */
        default void getSuccess(String msg) {
        }

        default void getCashSuccess(String msg) {
        }

        default void getCashHistorySuccess(List<CashHistory> data) {
        }
    }

    public interface Presenter extends RxPresenter<View> {
        void getWallet(String shopNumber);

        /** amount is in cents. */
        void getCash(String userId, String amount, int type, String account, String realName);

        void getCashHistory(String userId);
    }
}
