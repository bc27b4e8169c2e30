package a.a.a.a;

import android.content.Context;

/**
 * Stand-in for io.fabric.sdk.android.Fabric (garbled a.a.a.a.c): does nothing.
 */
public class c {

    /** with(Context, Kit...) */
    public static void a(Context context, Object... kits) {
    }
}
