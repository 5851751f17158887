/*
 * Static helpers that load an image model into an ImageView through GlideApp, scoped to the
 * lifecycle of the given Activity, Fragment or Context. Each overload picks a manager with
 * GlideApp.with, sets a placeholder and starts the load with into(). Overloads without a
 * placeholder argument first show a solid ColorDrawable in R.color.image_bg_color. The int
 * overloads show the given drawable resource instead, and the GIF variants decode the source as an
 * animated GIF.
 */
package com.pelredor.leze.mallmgr.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.pelredor.leze.mallmgr.R;

public class ImageLoader {
    /**
     * The model can be any type Glide accepts, such as a URL string, File, Uri or resource id; a
     * new ColorDrawable is built on every call.
     */
    public static void loadImage(Activity act, Object object, ImageView imageView) {
        GlideApp.with(act).load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(act, R.color.image_bg_color))).into(imageView);
    }

    public static void loadImage(Context context, Object object, ImageView imageView) {
        GlideApp.with(context).load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(context, R.color.image_bg_color))).into(imageView);
    }

    public static void loadImage(Fragment fragment, Object object, ImageView imageView) {
        // The colour is resolved through fragment.getActivity(), so the fragment must be attached
        // to its activity when this runs.
        GlideApp.with(fragment).load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(fragment.getActivity(), R.color.image_bg_color))).into(imageView);
    }

    /**
     * placeholder is a drawable resource id shown until the image is ready.
     */
    public static void loadImage(Activity act, Object object, ImageView imageView, int placeholder) {
        GlideApp.with(act).load(object).placeholder(placeholder).into(imageView);
    }

    public static void loadImage(Context context, Object object, ImageView imageView, int placeholder) {
        GlideApp.with(context).load(object).placeholder(placeholder).into(imageView);
    }

    public static void loadImage(Fragment fragment, Object object, ImageView imageView, int placeholder) {
        GlideApp.with(fragment).load(object).placeholder(placeholder).into(imageView);
    }
    public static void loadGifImage(Activity act, Object object, ImageView imageView) {
        // asGif() comes before load() so the result is a GifDrawable; a source that is not a GIF
        // fails to load rather than showing as a still image.
        GlideApp.with(act).asGif().load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(act, R.color.image_bg_color))).into(imageView);
    }

    public static void loadGifImage(Context context, Object object, ImageView imageView) {
        GlideApp.with(context).asGif().load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(context, R.color.image_bg_color))).into(imageView);
    }

    public static void loadGifImage(Fragment fragment, Object object, ImageView imageView) {
        GlideApp.with(fragment).asGif().load(object).placeholder(new ColorDrawable
                (ContextCompat.getColor(fragment.getActivity(), R.color.image_bg_color))).into(imageView);
    }
}
