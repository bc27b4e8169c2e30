package com.google.firebase;

import android.content.Context;

/**
 * Stand-in helper, not a Firebase class: gives the Firebase stand-ins the current Application (the
 * real SDK gets it from its FirebaseInitProvider), read through ActivityThread.currentApplication().
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        Context context = null;
        try {
            context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // handled below
        }
        if (context == null) {
            throw new IllegalStateException("No Android application is running");
        }
        return context;
    }
}
