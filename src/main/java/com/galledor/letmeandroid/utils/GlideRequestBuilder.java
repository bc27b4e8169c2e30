package com.galledor.letmeandroid.utils;

import android.content.Context;
import android.net.Uri;

import com.c.a.e_2;

@SuppressWarnings("unused")
public class GlideRequestBuilder<TranscodeType> extends com.c.a.k<TranscodeType> implements Cloneable {
    GlideRequestBuilder(e_2 glide, com.c.a.l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.c.a.k a(Uri uri) {
        return loadUri(uri);
    }

    @Override
    public com.c.a.k a(com.c.a.g.d listener) {
        return setListener(listener);
    }

    @Override
    public com.c.a.k a(com.c.a.g.e options) {
        return applyOptions(options);
    }

    @Override
    public com.c.a.k a(com.c.a.m transition) {
        return transition(transition);
    }

    @Override
    public com.c.a.k a(Object model) {
        return loadModel(model);
    }

    @Override
    public com.c.a.k a(String str) {
        return loadString(str);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int i) {
        // Reuses the current options when they are already this app's type; otherwise it wraps
        // them first so the typed setter is available.
        b = (a() instanceof GlideRequestOptions ? (GlideRequestOptions) a() : new GlideRequestOptions().applyOptions(b)).placeholder(i);
        return this;
    }

    @Override
    public com.c.a.k b() {
        return copy();
    }

    @Override
    public com.c.a.k b(com.c.a.g.d listener) {
        return addListener(listener);
    }

    public GlideRequestBuilder<TranscodeType> loadUri(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.a(uri);
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(com.c.a.g.e options) {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    public GlideRequestBuilder<TranscodeType> transition(com.c.a.m<?, ? super TranscodeType> transition) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transition);
    }

    public GlideRequestBuilder<TranscodeType> loadModel(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.a(model);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String str) {
        return (GlideRequestBuilder<TranscodeType>) super.a(str);
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        b = (a() instanceof GlideRequestOptions ? (GlideRequestOptions) a() : new GlideRequestOptions().applyOptions(b)).copyCenterCrop();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> setListener(com.c.a.g.d<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.a(listener);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    public GlideRequestBuilder<TranscodeType> addListener(com.c.a.g.d<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.b(listener);
    }

}
