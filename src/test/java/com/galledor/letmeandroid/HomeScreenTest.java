/*
 * Robolectric tests of the home screen started as the launcher activity. The tests cover section
 * loading, first-time tap-target prompts, long-press peeking, search with toasts and Firebase
 * logging, the image slider, pull to refresh, the drawer with back-to-exit, the overflow menu and
 * a Glide file load. @Before writes fixed values for the AppLaunch, AppVeryFirstLaunch and
 * NavClick flags. Tests that want a prompt on or off set CardClick, NavClick or SettingClick
 * themselves before or between taps. Time moves by idle on the paused main looper, plus
 * Thread.sleep where the awaited work is not driven by that looper alone.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.galledor.letmeandroid.ui.About.AboutActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import com.galledor.letmeandroid.ui.Donation.DonationActivity;
import com.galledor.letmeandroid.ui.FeedbackActivity.FeedbackAndSuggestion;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.settings.SettingsApp;
import com.galledor.letmeandroid.utils.GlideRequestManager;
import com.galledor.letmeandroid.utils.GlideUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void afterIntro() {
        // commit() writes synchronously, so the flags are in place before start() builds the
        // activity.
        app.getSharedPreferences("AppLaunch", 0).edit().putBoolean("finish", false).commit();
        app.getSharedPreferences("AppVeryFirstLaunch", 0).edit().putBoolean("first_time", false).commit();
        app.getSharedPreferences("NavClick", 0).edit().putBoolean("nav_first_click", false).commit();
        OfflineImages.install(null, null);
    }

    private void start() {
        // A MAIN/LAUNCHER Intent starts the activity as a launcher tap does. setup() then runs it
        // through create, start and resume, and the 3000 ms of looper time let delayed startup
        // work run before tests look at the screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, HomeActivity.class.getName());
        controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = controller.get();
        idle(3000);
    }

    /**
     * Advances the main looper's virtual clock and runs tasks that fall due; it does not wait for
     * background threads.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void sectionsFromAssetWithCards() {
        start();
        assertEquals(View.GONE, home.findViewById(R.id.activity_splash_screen).getVisibility());
        RecyclerView sections = home.findViewById(R.id.my_home_recycler_view);
        // Eleven sections come from the bundled data when no search is active;
        // searchFiltersSubmitsAndFindsNothing expects the same count after clearing its query.
        assertEquals(11, sections.getAdapter().getItemCount());
        View first = sections.getChildAt(0);
        assertEquals("Android Basics", ((TextView) first.findViewById(R.id.itemTitle)).getText());
        RecyclerView cards = first.findViewById(R.id.recycler_view_list);
        assertEquals("What is Android?", ((TextView) cards.getChildAt(0).findViewById(R.id.tvTitle)).getText());
        assertNotNull(((ImageView) cards.getChildAt(0).findViewById(R.id.itemImage)).getDrawable());
    }

    /**
     * The horizontal card list of the first section; getChildAt(0) is the first visible row, which
     * at start is adapter position 0.
     */
    private RecyclerView firstSectionCards() {
        RecyclerView sections = home.findViewById(R.id.my_home_recycler_view);
        return sections.getChildAt(0).findViewById(R.id.recycler_view_list);
    }

    /**
     * Returns text when any view in the same hierarchy shows it (findViewsWithText matches
     * substrings, case-insensitively), otherwise null.
     */
    private static String shownText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : text;
    }

    /** The primary text of the tap-target prompt on screen, if one is shown. */
    private static CharSequence prompt(View view) {
        // Matches the prompt view by simple class name and reads its private mPromptOptions. The
        // search is depth-first, so the first PromptView found in child order wins.
        if (view.getClass().getSimpleName().equals("PromptView")) {
            return ((PromptOptions<?>) ReflectionHelpers.getField(view, "mPromptOptions")).getPrimaryText();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = prompt(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    @Test
    public void cardTapShowsTutorialFirstThenOpensTopicWithExtras() {
        start();
        View card = firstSectionCards().getChildAt(0).findViewById(R.id.card_item);
        card.performClick();
        idle(1000);
        // CardClick is still set, so the first tap shows the prompt and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Dummy 3D Touch", prompt(home.getWindow().getDecorView()));

        // With the card flag cleared, the same tap now opens the topic.
        app.getSharedPreferences("CardClick", 0).edit().putBoolean("card_first_click", false).commit();
        card.performClick();
        Intent tabs = shadowOf(home).getNextStartedActivity();
        assertEquals(BasicTabsActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("What is Android?", tabs.getStringExtra("activityName"));
        assertEquals("thumb_what_is_android", tabs.getStringExtra("url"));
        assertEquals(2, tabs.getIntExtra("itemSelectedIdentifier", 0));
        assertTrue(tabs.hasExtra("dominantColor") && tabs.hasExtra("accentColor"));

        controller.pause().resume();
        firstSectionCards().getChildAt(1).findViewById(R.id.card_item).performClick();
        Intent basic = shadowOf(home).getNextStartedActivity();
        assertEquals(BasicActivity.class.getName(), basic.getComponent().getClassName());
        assertEquals("Features of Android", basic.getStringExtra("activityName"));
    }

    @Test
    public void longPressPeeksUntilTheFingerLifts() throws Exception {
        app.getSharedPreferences("CardClick", 0).edit().putBoolean("card_first_click", false).commit();
        start();
        View card = firstSectionCards().getChildAt(1).findViewById(R.id.card_item);
        // A DOWN at (5,5) puts a finger on the card before the long click. The UP below at time 10
        // lifts it, which must close the peeked topic.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        card.performLongClick();
        Intent peek = shadowOf(home).getNextStartedActivity();
        BasicActivity topic = Robolectric.buildActivity(BasicActivity.class, peek).setup().get();
        idle(1000);
        assertFalse(topic.isFinishing());
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // Tries up to 50 rounds of 50 ms of real sleep plus 100 ms of looper time, so finishing
        // triggered from another thread or from posted work can both happen.
        for (int i = 0; i < 50 && !topic.isFinishing(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertTrue(topic.isFinishing());
    }

    @Test
    public void searchFiltersSubmitsAndFindsNothing() {
        start();
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.appbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        RecyclerView list = home.findViewById(R.id.my_home_recycler_view);
        // false only filters the list without submitting; true submits, which shows a toast and is
        // logged.
        search.setQuery("VIEW", false);
        idle(2000);
        int matches = list.getAdapter().getItemCount();
        // Bounds rather than an exact count, so small data changes do not break the test.
        assertTrue(matches > 3 && matches < 20);
        assertEquals(View.GONE, home.findViewById(R.id.no_result_found_layout).getVisibility());
        search.setQuery("view", true);
        idle(500);
        // The lowercase submit gives the same count as the uppercase filter, so matching ignores
        // case.
        assertEquals(matches + " : Results found", ShadowToast.getTextOfLatestToast());
        search.setQuery("zzqx", true);
        idle(500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_result_found_layout).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Results found!"));
        search.setQuery("", false);
        idle(1000);
        // An empty query restores all eleven sections.
        assertEquals(11, list.getAdapter().getItemCount());

        List<String> logged = new ArrayList<>();
        // Only submitted queries reach "search_result", in submit order: the filter-only "VIEW"
        // and the empty query are absent.
        FirebaseDatabase.getInstance().getReference("search_result").addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot data) {
                for (DataSnapshot child : data.getChildren()) logged.add(child.getValue(String.class));
            }
            public void onCancelled(DatabaseError error) { }
        });
        idle(100);
        assertEquals(Arrays.asList("view", "zzqx"), logged);
    }

    @Test
    public void sliderReadsItsImagesFromTheDatabaseAndAdvances() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("home_slider_duration_list_pref", "10 seconds").commit();
        // Three entries give the pager three pages, mixing a URL with plain names.
        FirebaseDatabase.getInstance().getReference("slider_images").setValue(Arrays.asList("https://example.invalid/one.png", "slide_two", "slide_three"));
        start();
        ViewPager slider = home.findViewById(R.id.view_pager);
        assertEquals(3, slider.getAdapter().getCount());
        assertTrue(slider.getChildCount() > 0);
        // Sleeps in real time, then idles the looper so posted work runs; the pager must have
        // moved from item 0 to exactly item 1.
        Thread.sleep(4300);
        idle(100);
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void pullToRefreshSaysRefreshed() {
        start();
        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh_homescreen);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertTrue(refresh.isRefreshing());
        // After 3.1 s the refresh ends and "Refreshed." is on screen.
        idle(3100);
        assertNotNull(shownText(refresh, "Refreshed."));
        assertFalse(refresh.isRefreshing());
    }

    /** Runs the drawer's slide as drawing frames would. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 25 ms give 1 s; computeScroll is called directly instead of drawing frames.
        for (int i = 0; i < 40; i++) {
            idle(25);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerTutorialThenBackClosesDrawerAndExitsOnSecondPress() {
        // Turns the drawer prompt on for this test only.
        app.getSharedPreferences("NavClick", 0).edit().putBoolean("nav_first_click", true).commit();
        start();
        idle(2000);
        assertEquals("Navigation Drawer", prompt(home.getWindow().getDecorView()));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // android.R.id.home is the toolbar's navigation button, which opens the drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer and shows no exit toast. The second back shows the
        // toast but starts nothing, and the third starts the system home screen.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(shownText(home.getWindow().getDecorView(), "Press back again to exit."));
        home.onBackPressed();
        idle(500);
        assertNotNull(shownText(home.getWindow().getDecorView(), "Press back again to exit."));
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void overflowMenuOpensSettingsAboutDonateAndHelp() {
        start();
        // The first Settings tap shows its prompt instead of opening; after SettingClick is
        // cleared, each menu item opens its screen.
        shadowOf(home).clickMenuItem(R.id.action_settings_home_activity);
        idle(1000);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Settings", prompt(home.getWindow().getDecorView()));
        app.getSharedPreferences("SettingClick", 0).edit().putBoolean("setting_first_click", false).commit();
        // Parallel arrays: items[i] must open screens[i].
        int[] items = {R.id.action_settings_home_activity, R.id.about_developer_menu, R.id.donate_menu, R.id.help_menu};
        Class<?>[] screens = {SettingsApp.class, AboutActivity.class, DonationActivity.class, FeedbackAndSuggestion.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void glideRequestManagerLoadsALocalFile() throws Exception {
        File file = new File(app.getCacheDir(), "local.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 80×60 PNG is loaded with centerCrop into a 40×30 view, so the shown bitmap must
            // come out 40×30.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlideRequestManager glide = GlideUtils.requestManager(app);
        ImageView image = new ImageView(app);
        image.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
        glide.load(file.getAbsolutePath()).centerCrop().placeholder(R.drawable.placeholder_bg).into(image);
        Bitmap shown = null;
        // Up to 100 rounds: the sleep lets Glide's background threads decode and the idle delivers
        // the result on the main thread. The loop waits for a 40-wide bitmap rather than any
        // drawable, because the placeholder may show first.
        for (int i = 0; i < 100 && (shown == null || shown.getWidth() != 40); i++) {
            Thread.sleep(50);
            idle(50);
            shown = image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
        }
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }
}
