/*
 * Builds the app's one Retrofit on first use and returns that same instance on every later call.
 * It uses the base_url string as the address, Gson for bodies and RxJava 2 adapters, so service
 * methods can return Flowables.
 */
package com.pelredor.leze.mallmgr.network;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the server address of the base_url setting.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    /**
     * synchronized so that two threads calling at the same moment cannot each build an instance.
     */
    public static synchronized Retrofit get() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
