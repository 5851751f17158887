/*
 * Extends Glide's RequestBuilder so that chained calls keep the GlideRequest type. load narrows
 * the builder returned by super.load with a cast. The two placeholder methods set a drawable or a
 * resource id on the builder's mutable options and return this same builder. The constructor is
 * package-private, so only code in this package or a subclass can create one.
 */
package com.pelredor.leze.mallmgr.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A RequestBuilder that keeps its own type through load and takes placeholders directly.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returning this builder rather than a new one lets placeholder be chained before or after
     * load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        getMutableOptions().placeholder(drawable);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        getMutableOptions().placeholder(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
