package com.galledor.letmeandroid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.c.a.e_2;

import java.io.File;

@SuppressWarnings("unused")
public class GlideRequestManager extends com.c.a.l {
    public GlideRequestManager(e_2 glide, com.c.a.d.h treeNode, com.c.a.d.m requestTracker, Context context) {
        super(glide, treeNode,requestTracker,context);
    }

    @Override
    protected void a(com.c.a.g.e options) {
        boolean isAppOptions = options instanceof GlideRequestOptions;
        com.c.a.g.e appliedOptions = options;
        if (!isAppOptions) {
            appliedOptions = new GlideRequestOptions().applyOptions(options);
        }
        super.a(appliedOptions);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.h();
    }

    public <ResourceType> GlideRequestBuilder<ResourceType> asType(Class<ResourceType> resourceTypeClass) {
        // Builds this app's builder directly instead of going through the base class.
        return new GlideRequestBuilder<>(a, this, resourceTypeClass, b);

    }

    public GlideRequestBuilder<Drawable> loadString(String uri) {
        return (GlideRequestBuilder<Drawable>) super.a(uri);
    }

    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.a(uri);
    }

    @Override
    public com.c.a.k a(Class cls) {
        return asType((Class<?>) cls);
    }

    @Override
    public com.c.a.k a(String uri) {
        return loadString(uri);
    }

    @Override
    public com.c.a.k a(Uri uri) {
        return loadUri((Uri)uri);
    }

    @Override
    public com.c.a.k f() {
        return asBitmap();
    }

    @Override
    public com.c.a.k g() {
        return asDrawable();
    }

    @Override
    public com.c.a.k h() {
        return asFile();
    }
}
