/*
 * RequestOptions subclass that narrows each chained setter to return GlideRequestOptions. Every
 * method calls the base setter and casts the result. The cast holds because the base returns
 * either this object or a clone of it, and cloning keeps the runtime class. The class is final, so
 * no further subclass can change these return types.
 */
package com.galledor.letmeandroid.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

@SuppressWarnings("unused")
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable{

    public final GlideRequestOptions clone() {
        // Object-based cloning copies the runtime class, so the copy is a GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }

    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions)super.dontAnimate();
    }

    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions)super.dontTransform();
    }

    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions)super.centerInside();
    }

    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions)super.centerCrop();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions)super.fitCenter();
    }

    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions)super.circleCrop();
    }

    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the loaded size, so 0.5 on a 200×100 target decodes at 100×50; the base rejects
        // values outside 0 to 1.
        return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    public final GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions)super.placeholder(resourceId);
    }

    public final GlideRequestOptions override(int width, int height) {
        // Sets a fixed target size in pixels, used in place of the view's measured size.
        return (GlideRequestOptions)super.override(width, height);
    }

    public final GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions)super.downsample(strategy);
    }

    public final <T> GlideRequestOptions set(com.bumptech.glide.load.Option<T> option, T value) {
        // The type parameter ties the value to the option's declared type at compile time.
        return (GlideRequestOptions)super.set(option, value);
    }

    public final GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions)super.transform(transformation);
    }

    public final GlideRequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        // Merges the given options into this one, with values set there taking over;
        // GlideRequestManager and GlideRequestBuilder use it to convert plain options.
        return (GlideRequestOptions)super.apply(options);
    }

    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions)super.priority(priority);
    }

    public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (GlideRequestOptions)super.diskCacheStrategy(cacheStrategy);
    }

    public final GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions)super.signature(key);
    }

    public final GlideRequestOptions decode(Class<?> cls) {
        return (GlideRequestOptions)super.decode(cls);
    }

    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions)super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions)super.useAnimationPool(flag);
    }
}
