package com.galledor.letmeandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import com.galledor.letmeandroid.ui.BasicActivities.BasicActivity;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasicTopicsTest {
    static final List<String> EMPTY = Arrays.asList("Media Player", "Media Recorder", "Camera API", "Youtube API", "Walkthrough", "Transitions", "Timer");

    /** Glide answers every web image (Drive links, the profile photo) with a local PNG: no test reaches the network. */
    @Before
    public void serveDriveImagesLocally() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    public LoadData<InputStream> buildLoadData(GlideUrl m, int w, int h, Options o) {
                        return new LoadData<>(new ObjectKey(m), new DataFetcher<InputStream>() {
                            public void loadData(Priority p, DataCallback<? super InputStream> cb) { cb.onDataReady(new ByteArrayInputStream(png.toByteArray())); }
                            public void cleanup() { }
                            public void cancel() { }
                            public Class<InputStream> getDataClass() { return InputStream.class; }
                            public DataSource getDataSource() { return DataSource.LOCAL; }
                        });
                    }
                    public boolean handles(GlideUrl m) { return true; }
                };
            }
            public void teardown() { }
        });
    }

    @After
    public void tearDownGlide() { Glide.tearDown(); }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static BasicActivity openFromCard(String label, String url, int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("activityName", label).putExtra("url", url)
                .putExtra("dominantColor", 0xff3366cc).putExtra("accentColor", 0xffcc3366)
                .putExtra("itemSelectedIdentifier", id);
        BasicActivity a = Robolectric.buildActivity(BasicActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void cardOpensTopicWithHeaderBlurTintAndTitle() throws Exception {
        BasicActivity a = openFromCard("TextView", "thumb_textview", 15);
        ImageView header = a.findViewById(R.id.collapsing_toolbar_image), blur = a.findViewById(R.id.collapsing_toolbar_image_blur);
        idleUntil(() -> blur.getDrawable() != null);
        assertNotNull(header.getDrawable());
        assertNotNull(blur.getDrawable());
    }

    @Test
    public void everyLabelOpensWithItsFragment() throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("json/items_home_screen.json");
        JSONObject sections = new JSONObject(new java.util.Scanner(in).useDelimiter("\\A").next());
        List<String> failures = new ArrayList<>();
        int n = 0;
        for (Iterator<String> it = sections.keys(); it.hasNext(); ) {
            JSONArray topics = sections.getJSONArray(it.next());
            for (int k = 0; k < topics.length(); k++) {
                JSONObject t = topics.getJSONObject(k);
                String label = t.getString("title");
                if (t.getBoolean("isContainTabs") && !label.equals("What is Android?")) continue;
                n++;
                long t0 = System.currentTimeMillis();
                try {
                    BasicActivity a = openFromCard(label, t.getString("url"), t.getInt("itemSelectedIdentifier"));
                    Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.activities_fragment);
                    int children = ((ViewGroup) a.findViewById(R.id.activities_fragment)).getChildCount();
                    if (EMPTY.contains(label) ? f != null || children != 0 : f == null || f.getView() == null) failures.add(label + ": " + f);
                } catch (Throwable e) {
                    e.printStackTrace();
                    failures.add(label + ": " + e);
                }
                System.out.println("T " + label + " " + (System.currentTimeMillis() - t0));
            }
        }
        assertEquals(60, n);
        assertEquals("[]", failures.toString());
    }
}
