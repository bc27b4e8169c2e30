package com.galledor.letmeandroid.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scales the views named by the added ZoomConfigs inside each page as the page scrolls: at the
 * centre a view has its normal size, and it grows towards the config's factor as its page moves
 * one page width away (enterScale on the entering side, exitScale on the leaving side).
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private final List<ZoomConfig> configs = new ArrayList<>();

    public ZoomPageTransformer addConfig(ZoomConfig config) {
        configs.add(config);
        return this;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        for (ZoomConfig config : configs) {
            View view = page.findViewById(config.viewId);
            if (view != null) {
                float factor = position > 0 ? config.enterScale : config.exitScale;
                float scale = 1f + (factor - 1f) * offset;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }

    public static class ZoomConfig {

        private final int viewId;
        private final float enterScale;
        private final float exitScale;

        public ZoomConfig(int viewId, float enterScale, float exitScale) {
            this.viewId = viewId;
            this.enterScale = enterScale;
            this.exitScale = exitScale;
        }
    }
}
