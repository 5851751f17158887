package com.pelredor.leze.mallmgr;

import android.app.Application;
import android.content.Context;

import com.pelredor.leze.mallmgr.model.UserModel;
import com.pelredor.leze.mallmgr.signin.SignInStandIn;

/**
 * The application: holds the signed-in merchant and the context that toasts and requests use.
 */
public class App extends Application {
    /**
     * Null while nobody is signed in.
     */
    public static UserModel user;
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        user = SignInStandIn.signIn(this);
    }

    public static Context getContext() {
        return instance;
    }
}
