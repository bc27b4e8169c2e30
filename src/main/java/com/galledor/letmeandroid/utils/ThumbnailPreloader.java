/*
 * Warms Glide's cache with thumbnails. preloadAll reads twelve string-array resources of keys. For
 * each key it starts a download, as a file, of the thumb_link string plus the key, into a target
 * that does nothing with the result. Requests run asynchronously, so preloadAll returns before any
 * download ends.
 */
package com.galledor.letmeandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.R;

import java.io.File;

public class ThumbnailPreloader {

    /**
     * Held for the preloader's lifetime and used for both resources and Glide.
     */
    private Context context;

    public ThumbnailPreloader(Context context) {
        this.context = context;

    }

    /**
     * CheckResult is suppressed because the target returned by into is not kept.
     */
    @SuppressLint("CheckResult")
    private void preloadKeys(String[] array) {
        for (String key : array) {
            // With an Activity context, Glide ties these requests to that Activity's lifecycle.
            Glide.with(context).asFile()
                    .load(context.getResources().getString(R.string.thumb_link) + key)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, com.bumptech.glide.request.transition.Transition<? super File>
                        transition) {
                            // Only fills the cache; the downloaded file is not used here.
                        }
                    });

        }
    }

    public void preloadAll() {
        preloadKeys(context.getResources().getStringArray(R.array.thumb_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_one_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_two_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_three_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_four_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_five_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_six_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_seven_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_eight_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_nine_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_ten_keys));
        preloadKeys(context.getResources().getStringArray(R.array.section_eleven_keys));
    }

}
