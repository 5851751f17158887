package com.pelredor.leze.mallmgr.utils;

import android.widget.Toast;

import com.pelredor.leze.mallmgr.App;

/**
 * Short toasts on the application's context, for results and for errors.
 */
public class ToastUtils {

    public static void success(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
