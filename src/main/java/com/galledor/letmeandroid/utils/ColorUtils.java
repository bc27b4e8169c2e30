package com.galledor.letmeandroid.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Scale the R, G, B components of a color by a certain factor.
     *
     * @param color  the color to scale, in the 0xAARRGGBB format.
     * @param factor the factor by which to multiply each component of the color.
     * @return The scaled color in the 0xAARRGGBB format.
     */
    public static int scaleColor(int color, float factor) {
        // Alpha is kept and only RGB is scaled. The factor should not be negative, since the
        // result is capped at 255 but never floored at 0. Example: red 200 with factor 1.5 gives
        // 300, capped to 255; with factor 0.5 it gives 100.
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }
}
