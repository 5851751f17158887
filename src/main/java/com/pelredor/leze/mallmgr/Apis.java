/*
 * Declares the mall server's endpoints as Retrofit service interfaces. BasePresenter's Retrofit
 * builds the implementations, and its addSubscribe takes one of these Flowables, runs it off the
 * main thread and passes the unwrapped payload on. Nothing is sent until the Flowable is
 * subscribed, so building a call alone makes no request. Paths are relative, so they resolve
 * against the base URL of the Retrofit that creates the service.
 */
package com.pelredor.leze.mallmgr;

import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.CashHistory;
import com.pelredor.leze.mallmgr.model.DisCount;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.MoneyOff;
import com.pelredor.leze.mallmgr.model.OrderDetail;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;
import com.pelredor.leze.mallmgr.network.HttpResult;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The mall server's calls. Every answer is wrapped in HttpResult; RxScheduler.handleResult unwraps
 * it. Reads are GETs with query parameters, writes are form POSTs.
 */
public class Apis {

    /**
     * Calls for the shop's own records: goods, orders, reviews, coupons, offers and the wallet.
     * Each read takes the shop's number, a user's id or an order's number as a query parameter.
     */
    public interface CommonService {
        /**
         * A null String query value is left out of the URL by Retrofit, while an empty one is sent
         * as an empty parameter, so "" and null for isInvoice reach the server differently.
         */
        @GET("shop/goods")
        Flowable<HttpResult<List<GoodsModel>>> commodityManage(@Query("shopNumber") String shopNumber, @Query("goodsStatus") int goodsStatus,
                                                              @Query("isInvoice") String isInvoice, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("shop/income")
        Flowable<HttpResult<IncomeModel>> getIncome(@Query("shopNumber") String shopNumber);

        @GET("shop/business")
        Flowable<HttpResult<SelBusinessModel>> selBusiness(@Query("shopNumber") String shopNumber);

        /**
         * The HttpResult payload of this write and of the other form POSTs below is decoded as a
         * String.
         */
        @FormUrlEncoded
        @POST("goods/offShelf")
        Flowable<HttpResult<String>> offShelf(@Field("goodsIds") String goodsIds);

        @FormUrlEncoded
        @POST("goods/delete")
        Flowable<HttpResult<String>> delCommodity(@Field("goodsIds") String goodsIds);

        @GET("menu")
        Flowable<HttpResult<List<MenuModel>>> getMenu();

        @GET("shop/info")
        Flowable<HttpResult<ShopModel>> getShopInfo(@Query("shopNumber") String shopNumber);

        @GET("shop/orders")
        Flowable<HttpResult<List<OrderModel>>> orderManage(@Query("shopNumber") String shopNumber, @Query("state") int state,
                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * Uses the same path as getWallet below, but decodes the payload as an Integer; the method
         * a caller picks decides the Java type it receives.
         */
        @GET("wallet/balance")
        Flowable<HttpResult<Integer>> getWalletBalance(@Query("shopNumber") String shopNumber);

        @GET("shop/appraises")
        Flowable<HttpResult<List<AppraiseModel>>> appraiseManage(@Query("shopNumber") String shopNumber, @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

        /**
         * Every coupon field goes as a form string, so prices, quantity and times must already be
         * formatted by the caller; Retrofit leaves a field out of the form when its value is null.
         */
        @FormUrlEncoded
        @POST("coupon/add")
        Flowable<HttpResult<String>> addDisCount(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                 @Field("couponName") String couponName, @Field("couponPrice") String couponPrice,
                                                 @Field("couponQuantity") String couponQuantity, @Field("shopNumber") String shopNumber,
                                                 @Field("minPrice") String minPrice);

        @GET("coupon/list")
        Flowable<HttpResult<List<DisCount>>> disCountList(@Query("shopNumber") String shopNumber);

        /**
         * Takes thirteen form fields in the same order as
         * AddMoneyOffContract.Presenter.addMoneyOff, so a caller that passes them along
         * positionally must keep that order.
         */
        @FormUrlEncoded
        @POST("offer/moneyOff")
        Flowable<HttpResult<String>> addMoneyOff(@Field("activityTitle") String activityTitle, @Field("activityImg") String activityImg,
                                                 @Field("activityContent") String activityContent, @Field("preferentialTypes") String preferentialTypes,
                                                 @Field("categoryIdentification") String categoryIdentification,
                                                 @Field("activityTimeStart") String activityTimeStart, @Field("activityTimeLimit") String activityTimeLimit,
                                                 @Field("recommend") String recommend, @Field("costFull") String costFull,
                                                 @Field("costSubtract") String costSubtract, @Field("shopNumber") String shopNumber,
                                                 @Field("commodityNumbers") String commodityNumbers, @Field("couponNumber") String couponNumber);

        /**
         * Unlike addMoneyOff, recommend comes fourth here, and there is a discount field but no
         * preferentialTypes or couponNumber; the order matches
         * AddTimeLimitContract.Presenter.addTimeLimit.
         */
        @FormUrlEncoded
        @POST("offer/timeLimit")
        Flowable<HttpResult<String>> addTimeLimit(@Field("activityTitle") String activityTitle, @Field("activityImg") String activityImg,
                                                  @Field("activityContent") String activityContent, @Field("recommend") String recommend,
                                                  @Field("categoryIdentification") String categoryIdentification,
                                                  @Field("activityTimeStart") String activityTimeStart, @Field("activityTimeLimit") String activityTimeLimit,
                                                  @Field("costFull") String costFull, @Field("costSubtract") String costSubtract,
                                                  @Field("discount") String discount, @Field("shopNumber") String shopNumber,
                                                  @Field("commodityNumbers") String commodityNumbers);

        /**
         * Returns offers of every kind for the shop as MoneyOff rows.
         */
        @GET("offer/list")
        Flowable<HttpResult<List<MoneyOff>>> moneyOffList(@Query("shopNumber") String shopNumber);

        /**
         * Reads wallet/balance again, this time with the payload as a String.
         */
        @GET("wallet/balance")
        Flowable<HttpResult<String>> getWallet(@Query("shopNumber") String shopNumber);

        /**
         * type is an int, so it is always sent, while any null String field here is dropped from
         * the form.
         */
        @FormUrlEncoded
        @POST("wallet/cash")
        Flowable<HttpResult<String>> getCash(@Field("userId") String userId, @Field("amount") String amount, @Field("type") int type,
                                             @Field("account") String account, @Field("realName") String realName);

        /**
         * Keyed by userId, not shopNumber; CashHistoryActivity passes App.user's id as text.
         */
        @GET("wallet/history")
        Flowable<HttpResult<List<CashHistory>>> cashHistory(@Query("userId") String userId);

        @GET("order/detail")
        Flowable<HttpResult<OrderDetail>> orderDetail(@Query("orderNumber") String orderNumber);

        /**
         * A null remark drops that field; the order number and the two logistics values identify
         * the shipment.
         */
        @FormUrlEncoded
        @POST("order/send")
        Flowable<HttpResult<String>> sendThings(@Field("orderNumber") String orderNumber, @Field("logisticsCode") String logisticsCode,
                                                @Field("logisticsNumber") String logisticsNumber, @Field("remark") String remark);

        @FormUrlEncoded
        @POST("order/return")
        Flowable<HttpResult<String>> reTurn(@Field("orderNumber") String orderNumber);
    }

    /**
     * Calls outside the shop's own lists: posting its catalogue, intro and service areas, reading
     * the search types, and searching goods.
     */
    public interface ProjectService {
        @FormUrlEncoded
        @POST("shop/option")
        Flowable<HttpResult<String>> optionInfo(@Field("catlogId") String catlogId, @Field("shopNumber") String shopNumber,
                                                @Field("shopIntro") String shopIntro, @Field("serviceAreaIds") String serviceAreaIds);

        @GET("search/types")
        Flowable<HttpResult<List<SearchType>>> getSearchType();

        /**
         * Passing null for keyword or catlogId omits the parameter, while passing an empty string
         * sends it empty.
         */
        @GET("search/goods")
        Flowable<HttpResult<List<GoodsModel>>> searchGoods(@Query("keyword") String keyword, @Query("catlogId") String catlogId,
                                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}
