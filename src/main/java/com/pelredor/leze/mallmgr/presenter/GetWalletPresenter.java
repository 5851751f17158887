/*
 * Loads a shop's wallet, requests a withdrawal and loads the withdrawal history, all through
 * Apis.CommonService. The wallet is looked up by shop number, while the withdrawal and its history
 * go by user id. Each call is registered with addSubscribe and its result goes to the matching
 * view method.
 */
package com.pelredor.leze.mallmgr.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.constant.GetWalletContract;

public class GetWalletPresenter extends BasePresenter<GetWalletContract.View> implements GetWalletContract.Presenter {

    @Override
    public void getWallet(String shopNumber) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).getWallet(shopNumber), data -> mView.getSuccess(data));
    }

    @Override
    public void getCash(String userId, String amount, int type, String account, String realName) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).getCash(userId, amount, type, account, realName),
                data -> mView.getCashSuccess(data));
    }

    @Override
    public void getCashHistory(String userId) {
        addSubscribe(mRetrofit.create(Apis.CommonService.class).cashHistory(userId), data -> mView.getCashHistorySuccess(data));
    }
}
