/*
 * Bitmap and view effects. copyBitmap makes an ARGB_8888 copy, and blurBitmap blurs that copy with
 * the RenderScript blur intrinsic into a new bitmap. circularReveal and circularHide run circular
 * animations tinted with the theme accent colour and report the end through a RevealCallback.
 */
package com.galledor.letmeandroid.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.galledor.letmeandroid.R;

public class ImageEffects {

    public static Bitmap copyBitmap(Bitmap source) {
        // One int per pixel, so a 1080×1920 source needs 2,073,600 ints, about 8 MB, on top of
        // both bitmaps.
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source
                .getHeight());
        // The copy is always ARGB_8888 and mutable, whatever the source's configuration.
        Bitmap destination = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap
                .Config.ARGB_8888);
        destination.setPixels(pixels, 0, destination.getWidth(), 0, 0, destination.getWidth(),
                destination.getHeight());
        return destination;
    }

    public static Bitmap blurBitmap(Bitmap srcBitmap, int blurRadius, Context context) {
        Bitmap bitmap;
        try {
            bitmap = copyBitmap(srcBitmap);
        } catch (Exception | OutOfMemoryError e) {
            bitmap = srcBitmap;
            e.printStackTrace();
        }

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation out = Allocation.createFromBitmap(rs, output);

        // U8_4 is four 8-bit channels, matching the ARGB_8888 allocations made from the copy and
        // the output.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        script.setInput(input);
        // The intrinsic accepts radii above 0 up to 25; other values make setRadius throw.
        script.setRadius(blurRadius);
        script.forEach(out);
        // forEach writes into the output allocation; copyTo moves the result into the output
        // bitmap before the RenderScript context is destroyed.
        out.copyTo(output);

        rs.destroy();
        return output;
    }


    public static void circularReveal(Context context, final View view, int startRadius, int endRadius,
                                      int x, int y,
                                      final RevealCallback callback) {

        // The radius grows from startRadius to the view's diagonal, so a 300×400 view reveals to
        // 500.
        float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        Animator anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, finalRadius);
        anim.setDuration(context.getResources().getInteger(R.integer.animation_duration));
        // The reveal starts 100 ms after start() is called.
        anim.setStartDelay(100);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The accent colour resolved from the theme fills the view while the circle grows.
                view.setBackgroundColor(typedValue.data);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is set VISIBLE only when the animation ends, and then the callback
                // reports it shown.
                view.setVisibility(View.VISIBLE);
                callback.onShown();
            }
        });
        anim.start();
    }

    public static void circularHide(final Context context, final View view, int startRadius, int endRadius, final RevealCallback callback) {
        // The centre is in the view's own coordinates, as createCircularReveal expects.
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // The circle starts at the view's full width and shrinks to endRadius, so a 400-wide view
        // starts at radius 400.
        int initRadius = view.getWidth();
        final Animator anim1 = ViewAnimationUtils.createCircularReveal(view, cx, cy, initRadius, endRadius);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setBackgroundColor(typedValue.data);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // At the end the view is made INVISIBLE, which keeps its layout space, and the
                // callback reports it hidden.
                view.setVisibility(View.INVISIBLE);
                callback.onHidden();
            }
        });
        anim1.setDuration(context.getResources().getInteger(R.integer.animation_duration));
        anim1.start();
    }

}
