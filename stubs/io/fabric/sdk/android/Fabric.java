package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for io.fabric.sdk.android.Fabric: does nothing.
 */
public class Fabric {

    /** with(Context, Kit...) */
    public static void with(Context context, Object... kits) {
    }
}
