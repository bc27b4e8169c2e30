/*
 * Casts the manager from Glide.with to GlideRequestManager; any other manager type throws
 * ClassCastException.
 */
package com.galledor.letmeandroid.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideUtils {
    public static GlideRequestManager requestManager(Context context){
        return (GlideRequestManager) Glide.with(context);
    }

}
