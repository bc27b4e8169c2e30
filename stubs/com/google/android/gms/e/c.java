package com.google.android.gms.e;

/**
 * Stand-in for com.google.android.gms.tasks.OnCompleteListener (garbled name c).
 */
public interface c<TResult> {

    /** onComplete(Task) */
    void a(g<TResult> task);
}
