package com.galledor.letmeandroid.utils;

import android.content.Context;

import com.c.a.e_2;

public final class GlideUtils {
    /**
     * The cast only succeeds while the generated manager is this app's GlideRequestManager.
     */
    public static GlideRequestManager requestManager(Context context){
        return (GlideRequestManager) e_2.b(context);
    }

}
