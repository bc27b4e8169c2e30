package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabbedTopicsTest {
    /** Tab count and mode (F fixed, S scrollable) per label, as BasicTabsActivity.setupViewPager builds them. */
    private static final String TABS = "What is Android?=2F|Android Menu=4S|Snackbar&Toast=4S|TabLayout=4S|ViewGroups=2F|Bottom Sheets=2F|Coordinator Layout=2F|JSON=4S|Publishing App=4S|Studio Shortcuts=2F|Button=3F|Spinner=4S|DVM=2F|Intents=3S|Activities=2F|Resources=3S|Themes=2F|ProgressBar=2F|VideoView=2F|Typography=4S|Appbar=3S|Collapsing Toolbar=3S|Navigation Drawer=4S|FAB=3S|TextInput Layout=3S|CardView=4S|Swipe Refresh=3S";

    /** Keeps Glide off the network: Drive URLs find no loader and fail at once. */
    static void offline() {
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl m, int w, int h, Options o) {
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl m) {
                                return false;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /** The intent a home card builds (HomeFragment.openItem): the five extras. */
    static Intent card(String label, String url, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), BasicTabsActivity.class).putExtra("activityName", label)
                .putExtra("url", url).putExtra("dominantColor", 0xff336699).putExtra("accentColor", 0xffcc3366)
                .putExtra("itemSelectedIdentifier", id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() {
        offline();
    }

    @Test
    public void everyTabbedLabelOfTheHomeAssetShowsItsTabs() throws Exception {
        java.util.Scanner s = new java.util.Scanner(RuntimeEnvironment.getApplication().getAssets().open("json/items_home_screen.json")).useDelimiter("\\A");
        JSONObject sections = new JSONObject(s.next());
        int seen = 0;
        for (java.util.Iterator<String> it = sections.keys(); it.hasNext(); ) {
            JSONArray topics = sections.getJSONArray(it.next());
            for (int i = 0; i < topics.length(); i++) {
                JSONObject t = topics.getJSONObject(i);
                if (!t.getBoolean("isContainTabs")) continue;
                String label = t.getString("title");
                String want = TABS.replaceAll(".*(^|\\|)" + java.util.regex.Pattern.quote(label) + "=(\\d[FS]).*", "$2");
                BasicTabsActivity a = Robolectric.buildActivity(BasicTabsActivity.class, card(label, t.getString("url"), t.getInt("itemSelectedIdentifier"))).setup().get();
                TabLayout tabs = a.findViewById(R.id.tabs);
                ViewPager pager = a.findViewById(R.id.viewpager);
                assertEquals(label, want, tabs.getTabCount() + (tabs.getTabMode() == TabLayout.MODE_FIXED ? "F" : "S"));
                for (int p = 0; p < tabs.getTabCount(); p++) {
                    tabs.getTabAt(p).select();
                    idle();
                    assertEquals(label, p, pager.getCurrentItem());
                }
                a.finish();
                seen++;
            }
        }
        assertEquals(27, seen);
    }
}
