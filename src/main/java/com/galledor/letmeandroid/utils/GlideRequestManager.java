/*
 * RequestManager subclass that makes every request it starts a GlideRequestBuilder and keeps its
 * default options as GlideRequestOptions. The typed as... and load methods go through the base
 * class, which calls the overridden as(Class), so their casts hold.
 */
package com.galledor.letmeandroid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

@SuppressWarnings("unused")
public class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle,treeNode,context);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // A plain RequestOptions is copied into a new GlideRequestOptions via apply, so later
        // builders find the subtype.
        boolean isAppOptions = options instanceof GlideRequestOptions;
        com.bumptech.glide.request.RequestOptions appliedOptions = options;
        if (!isAppOptions) {
            appliedOptions = new GlideRequestOptions().apply(options);
        }
        super.setRequestOptions(appliedOptions);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceTypeClass) {
        // Every builder made by this manager passes through here, including those from asBitmap,
        // asDrawable, asFile and load.
        return new GlideRequestBuilder<>(glide, this, resourceTypeClass, context);

    }

    public GlideRequestBuilder<Drawable> load(String uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }
}
