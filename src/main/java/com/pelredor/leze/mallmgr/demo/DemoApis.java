/*
 * Declares the Retrofit endpoints behind the demo screens, and each call runs once it is
 * subscribed. The list, GET and POST calls come wrapped in the HttpResult envelope, which
 * RxScheduler.handleResult unwraps. download hands back the raw body, which DownloadManager
 * streams to disk.
 */
package com.pelredor.leze.mallmgr.demo;

import com.pelredor.leze.mallmgr.demo.model.DemoItem;
import com.pelredor.leze.mallmgr.network.HttpResult;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The demo screens' calls to the server.
 */
public class DemoApis {

    public interface DemoService {
        @GET("demo/list")
        Flowable<HttpResult<List<DemoItem>>> getListData(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("demo/test")
        Flowable<HttpResult<String>> getTest(@Query("name") String name, @Query("age") int age);

        /**
         * FormUrlEncoded sends name and age as form fields in the request body, while getTest
         * sends the same values in the query string.
         */
        @FormUrlEncoded
        @POST("demo/test")
        Flowable<HttpResult<String>> postTest(@Field("name") String name, @Field("age") int age);

        /** Range is "bytes=N-" to resume after the N bytes already saved. */
        @Streaming
        @GET
        Flowable<ResponseBody> download(@Header("Range") String range, @Url String url);
    }
}
