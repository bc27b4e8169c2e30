package com.crashlytics.android;

/**
 * Stand-in for com.crashlytics.android.Crashlytics (garbled name a_2): does nothing.
 */
public class a_2 {
}
