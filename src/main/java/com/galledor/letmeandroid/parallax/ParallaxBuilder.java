package com.galledor.letmeandroid.parallax;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the views named by the added ParallaxItems at their own speed as a page scrolls, so they
 * drift against the page. A view is shifted by -position * pageWidth / factor; the entering
 * factor applies while its page comes in from the right, the exiting factor while it leaves to
 * the left. ParallaxItem.NO_EFFECT leaves the view with the page on that side.
 */
public class ParallaxBuilder implements ViewPager.PageTransformer {

    private final List<ParallaxItem> items = new ArrayList<>();

    public ParallaxBuilder addItem(ParallaxItem item) {
        items.add(item);
        return this;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            return;
        }
        int pageWidth = page.getWidth();
        for (ParallaxItem item : items) {
            View view = page.findViewById(item.viewId);
            if (view == null) {
                continue;
            }
            float factor = position > 0 ? item.enterFactor : item.exitFactor;
            view.setTranslationX(factor == ParallaxItem.NO_EFFECT || factor == 0f ? 0f : -position * pageWidth / factor);
        }
    }

    public static class ParallaxItem {

        static final float NO_EFFECT = -101.1986f;

        private final int viewId;
        private final float enterFactor;
        private final float exitFactor;

        public ParallaxItem(int viewId, float enterFactor, float exitFactor) {
            this.viewId = viewId;
            this.enterFactor = enterFactor;
            this.exitFactor = exitFactor;
        }
    }
}
