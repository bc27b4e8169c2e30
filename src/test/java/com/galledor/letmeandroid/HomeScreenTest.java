package com.galledor.letmeandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void afterIntro() {
        app.getSharedPreferences("AppLaunch", 0).edit().putBoolean("finish", false).commit();
        app.getSharedPreferences("AppVeryFirstLaunch", 0).edit().putBoolean("first_time", false).commit();
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new Offline());
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, HomeActivity.class.getName());
        controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = controller.get();
        idle(3000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void sectionsFromAssetWithCards() {
        start();
        assertEquals(View.GONE, home.findViewById(R.id.activity_splash_screen).getVisibility());
        RecyclerView sections = home.findViewById(R.id.my_home_recycler_view);
        assertEquals(11, sections.getAdapter().getItemCount());
        View first = sections.getChildAt(0);
        assertEquals("Android Basics", ((TextView) first.findViewById(R.id.itemTitle)).getText());
        RecyclerView cards = first.findViewById(R.id.recycler_view_list);
        assertEquals("What is Android?", ((TextView) cards.getChildAt(0).findViewById(R.id.tvTitle)).getText());
    }

    /** Answers every web image request with a failure, so no test reaches the network. */
    static class Offline implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int w, int h, @NonNull Options o) {
                    return new LoadData<>(url, new DataFetcher<InputStream>() {
                        public void loadData(@NonNull Priority p, @NonNull DataCallback<? super InputStream> cb) {
                            cb.onLoadFailed(new IOException("offline"));
                        }
                        public void cleanup() { }
                        public void cancel() { }
                        @NonNull public Class<InputStream> getDataClass() { return InputStream.class; }
                        @NonNull public DataSource getDataSource() { return DataSource.REMOTE; }
                    });
                }

                @Override
                public boolean handles(@NonNull GlideUrl url) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() { }
    }
}
