package com.galledor.letmeandroid.utils;

import android.graphics.Bitmap;

import com.c.a.i_2;

@SuppressWarnings("unused")
public final class GlideRequestOptions extends com.c.a.g.e implements Cloneable{

    public final GlideRequestOptions copyOptions() {
        // The cast assumes the base copy keeps the runtime class of this object.
        return (GlideRequestOptions) super.a();
    }

    public final GlideRequestOptions copyDontAnimate() {
        return (GlideRequestOptions)super.d();
    }

    public final GlideRequestOptions copyDontTransform() {
        return (GlideRequestOptions)super.e();
    }

    public final GlideRequestOptions copyOverride() {
        return (GlideRequestOptions)super.f();
    }

    public final GlideRequestOptions copyCenterCrop() {
        return (GlideRequestOptions)super.g();
    }

    public final GlideRequestOptions copyFitCenter() {
        return (GlideRequestOptions)super.h();
    }

    public final GlideRequestOptions copyCircleCrop() {
        return (GlideRequestOptions)super.i();
    }

    @Override
    public com.c.a.g.e a() {
        return copyOptions();
    }

    @Override
    public com.c.a.g.e a(float multiplier) {
        return withMultiplier(multiplier);
    }

    @Override
    public com.c.a.g.e a(int i) {
        return placeholder(i);
    }

    @Override
    public com.c.a.g.e a(int width, int height) {
        return withSize(width, height);
    }

    @Override
    public com.c.a.g.e a(com.c.a.c.d.a.j strategy) {
        return withStrategy(strategy);
    }

    @Override
    public com.c.a.g.e a(com.c.a.c.i option, Object value) {
        return withOption(option, value);
    }

    @Override
    public com.c.a.g.e a(com.c.a.c.m transformation) {
        return withTransformation(transformation);
    }

    @Override
    public com.c.a.g.e a(com.c.a.g.e options) {
        return applyOptions(options);
    }

    @Override
    public com.c.a.g.e a(i_2 priority) {
        return withPriority(priority);
    }

    @Override
    public com.c.a.g.e a(boolean z) {
        return withFlag(z);
    }

    @Override
    public com.c.a.g.e b(com.c.a.c.b.i cacheStrategy) {
        return withCacheStrategy(cacheStrategy);
    }

    @Override
    public com.c.a.g.e b(com.c.a.c.h key) {
        return withKey(key);
    }

    @Override
    public com.c.a.g.e b(Class cls) {
        return withResourceClass(cls);
    }

    @Override
    public com.c.a.g.e b(boolean z) {
        return withAlternateFlag(z);
    }

    public final GlideRequestOptions withMultiplier(float f) {
        return (GlideRequestOptions)super.a(f);
    }

    public final GlideRequestOptions placeholder(int i) {
        return (GlideRequestOptions)super.a(i);
    }

    public final GlideRequestOptions withSize(int i, int i2) {
        return (GlideRequestOptions)super.a(i, i2);
    }

    public final GlideRequestOptions withStrategy(com.c.a.c.d.a.j strategy) {
        return (GlideRequestOptions)super.a(strategy);
    }

    public final <T> GlideRequestOptions withOption(com.c.a.c.i<T> option, T t) {
        return (GlideRequestOptions)super.a(option, t);
    }

    public final GlideRequestOptions withTransformation(com.c.a.c.m<Bitmap> transformation) {
        return (GlideRequestOptions)super.a(transformation);
    }

    public final GlideRequestOptions applyOptions(com.c.a.g.e options) {
        return (GlideRequestOptions)super.a(options);
    }

    public final GlideRequestOptions withPriority(i_2 priority) {
        return (GlideRequestOptions)super.a(priority);
    }

    public final GlideRequestOptions withCacheStrategy(com.c.a.c.b.i cacheStrategy) {
        return (GlideRequestOptions)super.b(cacheStrategy);
    }

    public final GlideRequestOptions withKey(com.c.a.c.h key) {
        return (GlideRequestOptions)super.b(key);
    }

    public final GlideRequestOptions withResourceClass(Class<?> cls) {
        return (GlideRequestOptions)super.b(cls);
    }

    public final GlideRequestOptions withFlag(boolean z) {
        return (GlideRequestOptions)super.a(z);
    }

    public final GlideRequestOptions withAlternateFlag(boolean z) {
        return (GlideRequestOptions)super.b(z);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a typed copy rather than using Object.clone.
        return copyOptions();
    }

    @Override
    public com.c.a.g.e d() {
        return copyDontAnimate();
    }

    @Override
    public com.c.a.g.e e() {
        return copyDontTransform();
    }

    @Override
    public com.c.a.g.e f() {
        return copyOverride();
    }

    @Override
    public com.c.a.g.e g() {
        return copyCenterCrop();
    }

    @Override
    public com.c.a.g.e h() {
        return copyFitCenter();
    }

    @Override
    public com.c.a.g.e i() {
        return copyCircleCrop();
    }
}
