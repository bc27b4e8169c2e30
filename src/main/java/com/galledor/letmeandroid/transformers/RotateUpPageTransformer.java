package com.galledor.letmeandroid.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the pages about the middle of their top edge, so they swing up and away as they scroll.
 */
public class RotateUpPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 15f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0f);
        page.setRotation(-MAX_ROTATION * position);
    }
}
