package com.galledor.letmeandroid.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The entering page grows from its centre up to full size while the leaving page shrinks away.
 */
public class ZoomInPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = position <= -1f || position >= 1f ? 0f : 1f - Math.abs(position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(scale);
    }
}
