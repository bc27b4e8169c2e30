package com.galledor.letmeandroid.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The plain slide: every page keeps its normal size, angle and opacity, so the pager's own
 * scrolling is all that shows. Resetting the values clears what an earlier transformer set.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotation(0f);
        page.setAlpha(1f);
    }
}
