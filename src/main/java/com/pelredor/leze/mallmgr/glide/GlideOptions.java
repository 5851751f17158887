package com.pelredor.leze.mallmgr.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests stores; it adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions {
}
