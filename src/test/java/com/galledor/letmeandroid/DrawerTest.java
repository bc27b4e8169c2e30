/*
 * Robolectric tests of the navigation drawer on the topic screens: opening it from the toolbar,
 * which row is marked, and which Intent each row starts. The helpers chain together. drawer reads
 * the activity's private Drawer. openFromToolbar clicks the toolbar button and calls settle, which
 * draws frames until the slide ends. tapItem finds a row by name, clicks its bound view and
 * returns the next started activity. Each test then checks that Intent's component and extras, and
 * whether the source activity is finishing.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import com.galledor.letmeandroid.ui.BottomNavigationView.BottomNavigationActivity;
import com.galledor.letmeandroid.ui.Donation.DonationActivity;
import com.galledor.letmeandroid.ui.FeedbackActivity.FeedbackAndSuggestion;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.ShareAppActivity;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.ColorPaletteActivity;
import com.galledor.letmeandroid.ui.Tools.ThemeTryActivity;
import com.galledor.letmeandroid.ui.settings.SettingsApp;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Before
    public void setUp() {
        OfflineImages.install(null, null);
    }

    /**
     * Reads the private "drawer" field by reflection, because the tests need the Drawer's open
     * state, current selection and adapter. Renaming that field makes every test throw here.
     */
    static Drawer drawer(NavigationDrawerActivity a) throws Exception {
        java.lang.reflect.Field f = NavigationDrawerActivity.class.getDeclaredField("drawer");
        f.setAccessible(true);
        return (Drawer) f.get(a);
    }

    /** The hamburger: the toggle's button on the toolbar. */
    static void openFromToolbar(NavigationDrawerActivity a) {
        Toolbar bar = a.findViewById(R.id.appbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every ImageButton child of the toolbar is clicked, not only the first one.
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        // The click only starts the slide, so settle must run it to its end before a caller checks
        // isDrawerOpen.
        settle(a);
    }

    /** DrawerLayout slides its drawer as it draws (computeScroll): draw frames until it settles. */
    static void settle(NavigationDrawerActivity a) {
        android.view.View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size, so the activity must already be laid
        // out (setup() does this); a zero width or height makes createBitmap throw.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 40 frames with 50 ms of looper time each gives 2 seconds of animation time in total.
        for (int i = 0; i < 40; i++) {
            root.draw(canvas);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the drawer row named name, as a finger does. */
    static Intent tapItem(NavigationDrawerActivity a, String name) throws Exception {
        Drawer d = drawer(a);
        RecyclerView list = d.getRecyclerView();
        // Searches the adapter rather than the visible children, because the row may be
        // off-screen. scrollToPosition and idle make RecyclerView bind a holder for p, so
        // findViewHolderForAdapterPosition does not return null.
        for (int p = 0; p < d.getAdapter().getItemCount(); p++) {
            IDrawerItem item = d.getAdapter().getItem(p);
            if (item instanceof Nameable && name.equals(((Nameable) item).getName().getText())) {
                list.scrollToPosition(p);
                TabbedTopicsTest.idle();
                list.findViewHolderForAdapterPosition(p).itemView.performClick();
                TabbedTopicsTest.idle();
                // Null when the tap starts nothing, as for the topic already on screen.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no drawer item " + name);
    }

    static BasicTabsActivity json() {
        // Opens the JSON topic with identifier 60, which is the row the drawer should mark.
        return Robolectric.buildActivity(BasicTabsActivity.class, TabbedTopicsTest.card("JSON", "thumb_json", 60)).setup().get();
    }

    @Test
    public void toolbarOpensTheDrawerWithTheTopicMarked() throws Exception {
        BasicTabsActivity a = json();
        Drawer d = drawer(a);
        assertFalse(d.isDrawerOpen());
        // an edge swipe opens an unlocked drawer
        assertEquals(android.support.v4.widget.DrawerLayout.LOCK_MODE_UNLOCKED, d.getDrawerLayout().getDrawerLockMode(android.view.Gravity.START));
        openFromToolbar(a);
        assertTrue(d.isDrawerOpen());
        // The marked row is the identifier passed in the launch Intent.
        assertEquals(60, d.getCurrentSelection());
        // With the drawer open, back closes the drawer; the activity must not finish.
        a.onBackPressed();
        settle(a);
        assertFalse(d.isDrawerOpen());
        assertFalse(a.isFinishing());
    }

    @Test
    public void topicItemsOpenTheTopicAndOnlyHomeStaysBeneath() throws Exception {
        BasicTabsActivity a = json();
        openFromToolbar(a);
        // Tapping the topic already shown starts nothing and keeps the screen alive.
        assertNull(tapItem(a, "JSON"));
        assertFalse(a.isFinishing());
        Intent next = tapItem(a, "Button");
        assertEquals(BasicTabsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Button", next.getStringExtra("activityName"));
        assertEquals("thumb_button", next.getStringExtra("url"));
        assertEquals(16, next.getIntExtra("itemSelectedIdentifier", 0));
        assertTrue(next.hasExtra("dominantColor") && next.hasExtra("accentColor"));
        // Switching topics finishes the current topic screen.
        assertTrue(a.isFinishing());

        // Builds the next screen from the captured Intent to check that it marks row 16 in its own
        // drawer.
        BasicTabsActivity b = Robolectric.buildActivity(BasicTabsActivity.class, next).setup().get();
        assertEquals(16, drawer(b).getCurrentSelection());
        next = tapItem(b, "Android API");
        assertEquals(BasicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Android API", next.getStringExtra("activityName"));
        assertEquals(6, next.getIntExtra("itemSelectedIdentifier", 0));
        assertTrue(b.isFinishing());
    }

    @Test
    public void otherItemsOpenTheirScreens() throws Exception {
        Object[][] items = {{"Bottom Navigation", BottomNavigationActivity.class}, {"Settings", SettingsApp.class},
                {"Theme Try", ThemeTryActivity.class}, {"Color Palette", ColorPaletteActivity.class},
                {"Feedback", FeedbackAndSuggestion.class}, {"Share", ShareAppActivity.class}, {"Donate", DonationActivity.class}};
        BasicTabsActivity a = json();
        for (Object[] item : items) {
            openFromToolbar(a);
            // The item name is the failure message, so a mismatch shows which row broke.
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), tapItem(a, (String) item[0]).getComponent().getClassName());
        }
        openFromToolbar(a);
        Intent rate = tapItem(a, "Rate");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.galledor.letmeandroid", rate.getDataString());
        // Unlike topic rows, Rate opens a VIEW Intent and leaves the topic screen running.
        assertFalse(a.isFinishing());
        openFromToolbar(a);
        Intent home = tapItem(a, "Home");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home clears the task instead of stacking on the topic.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void homeItemLeavesBottomNavigationForHome() throws Exception {
        BottomNavigationActivity a = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        openFromToolbar(a);
        assertEquals(HomeActivity.class.getName(), tapItem(a, "Home").getComponent().getClassName());
        // back returns to Home, which is then the current label again
        a = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        a.onBackPressed();
        assertEquals("Home", a.getCurrentLabel());
    }
}
