/*
 * RequestBuilder subclass whose overrides return GlideRequestBuilder, so chained calls keep the
 * subtype. Most methods cast the base result. placeholder and centerCrop instead swap the stored
 * options for a GlideRequestOptions and apply the setting there.
 */
package com.galledor.letmeandroid.utils;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

@SuppressWarnings("unused")
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private; GlideRequestManager.as creates the instances.
     */
    GlideRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // If the mutable options are not already GlideRequestOptions, they are copied onto a fresh
        // GlideRequestOptions first; the result replaces the requestOptions field and the builder
        // itself is returned.
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().apply(requestOptions)).placeholder(resourceId);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        // The cast succeeds because the base method returns this same builder object.
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    public GlideRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transition) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transition);
    }

    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    public GlideRequestBuilder<TranscodeType> load(String str) {
        return (GlideRequestBuilder<TranscodeType>) super.load(str);
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Same options swap as placeholder, then center-crop scaling is set.
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().apply(requestOptions)).centerCrop();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    public GlideRequestBuilder<TranscodeType> clone() {
        // Object-based cloning keeps the runtime class, so the copy is still a
        // GlideRequestBuilder.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
    }

}
