package com.galledor.letmeandroid.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Folds the pages like an accordion: the leaving page shrinks towards its left edge and the
 * entering page grows from its right edge.
 */
public class AccordionPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0f : page.getWidth());
        page.setScaleX(Math.max(0f, position < 0 ? 1f + position : 1f - position));
    }
}
