/*
 * Carries out every request of CommonContract with one pattern: create the Retrofit service
 * interface, apply the IO-to-main scheduling transformer, pass the stream through
 * RxScheduler.handleResult, then subscribe with a CustomSubscriber bound to the view and built
 * with false. Each onNext first hands the payload to the matching view callback and only then
 * calls super.onNext, so the view gets the data before the base subscriber's own handling. Every
 * subscription is added to the inherited mCompositeDisposable, so clearing it cancels any request
 * still in flight. Most calls use CommonService, while optionInfo, searchType and searchGoods use
 * ProjectService.
 */
package com.pelredor.leze.mallmgr.demo.presenter;

import com.pelredor.leze.mallmgr.Apis;
import com.pelredor.leze.mallmgr.base.BasePresenter;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;
import com.pelredor.leze.mallmgr.network.CustomSubscriber;
import com.pelredor.leze.mallmgr.network.RxScheduler;

import java.util.List;

public class CommonPresenter extends BasePresenter<CommonContract.View> implements CommonContract.Presenter {

    /**
     * pageNum is captured by the subscriber and echoed to the view, so the view learns which page
     * a list belongs to without reading it from the response.
     */
    public void commodityManage(String shopId, int goodsStatus, String isInvoice, int pageNum, int pageSize) {
        // A new service proxy is created from mRetrofit on each call; the subscriber's element
        // type List<GoodsModel> is what the stream carries after handleResult.
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).commodityManage(shopId, goodsStatus, isInvoice, pageNum, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GoodsModel>>(mView, false) {
                    @Override
                    public void onNext(List<GoodsModel> data) {
                        // The view callback runs before super.onNext; for example
                        // commodityManage(shopId, status, isInvoice, 2, 20) ends in
                        // getDataSuccess(list, 2) and only then the base handling.
                        mView.getDataSuccess(data, pageNum);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Single-object result: the IncomeModel is passed straight to getIncome, with no paging
     * involved.
     */
    public void getIncome(String shopId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).getIncome(shopId)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<IncomeModel>(mView, false) {
                    @Override
                    public void onNext(IncomeModel data) {
                        mView.getIncome(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    public void selBusiness(String shopId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).selBusiness(shopId)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<SelBusinessModel>(mView, false) {
                    @Override
                    public void onNext(SelBusinessModel data) {
                        mView.selBusiness(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * goodsIds is sent as given in one request; the String reply goes to success, the same
     * callback delCommodity uses.
     */
    public void offShelf(String goodsIds) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).offShelf(goodsIds)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String data) {
                        mView.success(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Same chain as offShelf, and it also answers through success(String), so callers must track
     * which of the two they started.
     */
    public void delCommodity(String goodsIds) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).delCommodity(goodsIds)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String data) {
                        mView.success(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Takes no arguments; the whole menu list goes to getMenuSuccess.
     */
    public void getMenu() {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).getMenu()
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<MenuModel>>(mView, false) {
                    @Override
                    public void onNext(List<MenuModel> data) {
                        mView.getMenuSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Returns a single ShopModel through getShopSuccess.
     */
    @Override
    public void getShopInfo(String shopId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).getShopInfo(shopId)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<ShopModel>(mView, false) {
                    @Override
                    public void onNext(ShopModel data) {
                        mView.getShopSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Unlike commodityManage, pageNum is sent to the server but not passed back, so
     * getOrderSuccess receives only the list.
     */
    @Override
    public void orderManage(String shopId, int state, int pageNum, int pageSize) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).orderManage(shopId, state, pageNum, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<OrderModel>>(mView, false) {
                    @Override
                    public void onNext(List<OrderModel> data) {
                        mView.getOrderSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * The balance arrives as an Integer, so mView.success(data) resolves to the success(Integer)
     * overload rather than success(String).
     */
    @Override
    public void getWalletBalance(String shopId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).getWalletBalance(shopId)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<Integer>(mView, false) {
                    @Override
                    public void onNext(Integer data) {
                        mView.success(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Like orderManage, pageNum reaches the request only, and getAppraiseSuccess receives just the
     * list.
     */
    @Override
    public void appraiseManage(String shopId, int pageNum, int pageSize) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CommonService.class).appraiseManage(shopId, pageNum, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<AppraiseModel>>(mView, false) {
                    @Override
                    public void onNext(List<AppraiseModel> data) {
                        mView.getAppraiseSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Goes to ProjectService and reports through optionSuccess, which is separate from success, so
     * a view can tell this update apart from the goods removals.
     */
    @Override
    public void optionInfo(String catlogId, String shopId, String shopIntro, String serviceAreaIds) {
        mCompositeDisposable.add(mRetrofit.create(Apis.ProjectService.class).optionInfo(catlogId, shopId, shopIntro, serviceAreaIds)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String data) {
                        mView.optionSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Calls the service method getSearchType; the resulting list goes to searchTypeSuccess.
     */
    @Override
    public void searchType() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ProjectService.class).getSearchType()
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<SearchType>>(mView, false) {
                    @Override
                    public void onNext(List<SearchType> data) {
                        mView.searchTypeSuccess(data);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }

    /**
     * Arguments pass by position, so search and catlogId fill the contract's keyword and typeId,
     * and currentPage is echoed to searchGoodSuccess as the page number.
     */
    @Override
    public void searchGoods(String search, String catlogId, int currentPage, int pageSize) {
        mCompositeDisposable.add(mRetrofit.create(Apis.ProjectService.class).searchGoods(search, catlogId, currentPage, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())// 线程调度
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GoodsModel>>(mView, false) {
                    @Override
                    public void onNext(List<GoodsModel> data) {
                        mView.searchGoodSuccess(data, currentPage);//成功返回做的操作
                        super.onNext(data);
                    }
                }));

    }
}
