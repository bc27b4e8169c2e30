package com.crashlytics.android;

/**
 * Stand-in for com.crashlytics.android.Crashlytics: does nothing.
 */
public class Crashlytics {
}
