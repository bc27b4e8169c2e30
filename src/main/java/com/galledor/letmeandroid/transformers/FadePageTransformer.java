package com.galledor.letmeandroid.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Keeps the pages in place and cross-fades them: the leaving page fades out while the entering
 * page fades in.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setTranslationX(0f);
            page.setAlpha(0f);
        } else {
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
