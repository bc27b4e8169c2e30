package com.google.android.gms.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.gms.tasks.Task (garbled name g): a task of the stand-ins, already
 * complete when it is made, whose listeners are called on the main thread.
 */
public class g<TResult> {

    private final boolean successful;

    public g(boolean successful) {
        this.successful = successful;
    }

    /** addOnCompleteListener(Activity, OnCompleteListener) */
    public g<TResult> a(Activity activity, c<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** isSuccessful() */
    public boolean b() {
        return successful;
    }
}
