/*
 * Drives BasicTabsActivity, the tabbed topic screen, under Robolectric with every web image
 * failing through OfflineImages. Helpers build the intent a home card sends, open a topic on a
 * chosen tab, click views and read snackbars. Each helper advances the main looper's clock so
 * posted work runs before the asserts. One test walks every tabbed topic in the bundled
 * home-screen JSON and checks its tab count and mode against TABS. The other tests exercise single
 * widgets inside the tab fragments.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.robolectric.util.ReflectionHelpers;
import android.app.Activity;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.support.v7.widget.CardView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SeekBar;
import android.widget.TextView;
import com.galledor.letmeandroid.model.ShortcutRepository;
import com.galledor.letmeandroid.ui.Demos.ActivitiesLifecycleDemo;
import com.galledor.letmeandroid.ui.Demos.menu.ContextMenuExample;
import com.galledor.letmeandroid.ui.Demos.menu.OptionMenuExample;
import com.galledor.letmeandroid.ui.Demos.menu.PopupMenuExample;
import com.galledor.letmeandroid.ui.Tools.ThemeTryActivity;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabbedTopicsTest {
    /** Tab count and mode (F fixed, S scrollable) per label, as BasicTabsActivity.setupViewPager builds them. */
    private static final String TABS = "What is Android?=2F|Android Menu=4S|Snackbar&Toast=4S|TabLayout=4S|ViewGroups=2F|Bottom Sheets=2F|Coordinator Layout=2F|JSON=4S|Publishing App=4S|Studio Shortcuts=2F|Button=3F|Spinner=4S|DVM=2F|Intents=3S|Activities=2F|Resources=3S|Themes=2F|ProgressBar=2F|VideoView=2F|Typography=4S|Appbar=3S|Collapsing Toolbar=3S|Navigation Drawer=4S|FAB=3S|TextInput Layout=3S|CardView=4S|Swipe Refresh=3S";

    /** The intent a home card builds (HomeFragment.openItem): the five extras. */
    static Intent card(String label, String url, int id) {
        // The two colour extras are fixed ARGB ints; only the label, url and id vary between
        // callers.
        return new Intent(RuntimeEnvironment.getApplication(), BasicTabsActivity.class).putExtra("activityName", label)
                .putExtra("url", url).putExtra("dominantColor", 0xff336699).putExtra("accentColor", 0xffcc3366)
                .putExtra("itemSelectedIdentifier", id);
    }

    /**
     * Runs every main-looper task due within the next two simulated seconds; callers use it after
     * each tab selection and click.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() {
        OfflineImages.install(null, null);
    }

    @Test
    public void everyTabbedLabelOfTheHomeAssetShowsItsTabs() throws Exception {
        // The \A delimiter makes the whole asset a single token, so next returns the full file.
        java.util.Scanner s = new java.util.Scanner(RuntimeEnvironment.getApplication().getAssets().open("json/items_home_screen.json")).useDelimiter("\\A");
        // The top-level object maps section names to arrays of topics, and each topic carries
        // title, url, itemSelectedIdentifier and isContainTabs.
        JSONObject sections = new JSONObject(s.next());
        int seen = 0;
        for (java.util.Iterator<String> it = sections.keys(); it.hasNext(); ) {
            JSONArray topics = sections.getJSONArray(it.next());
            for (int i = 0; i < topics.length(); i++) {
                JSONObject t = topics.getJSONObject(i);
                if (!t.getBoolean("isContainTabs")) continue;
                String label = t.getString("title");
                // Extracts this label's entry from TABS: for "FAB" the whole string matches and is
                // replaced by group 2, giving "3S". The (^|\|) anchor stops a label matching the
                // tail of a longer one. Pattern.quote keeps the "?" in "What is Android?" literal.
                // A label missing from TABS leaves the string unchanged, so the assertion below
                // fails and shows the whole table.
                String want = TABS.replaceAll(".*(^|\\|)" + java.util.regex.Pattern.quote(label) + "=(\\d[FS]).*", "$2");
                BasicTabsActivity a = Robolectric.buildActivity(BasicTabsActivity.class, card(label, t.getString("url"), t.getInt("itemSelectedIdentifier"))).setup().get();
                TabLayout tabs = a.findViewById(R.id.tabs);
                ViewPager pager = a.findViewById(R.id.viewpager);
                // The label is the assertion message, and the actual value is built the same way
                // as the table entry; two fixed tabs give "2F".
                assertEquals(label, want, tabs.getTabCount() + (tabs.getTabMode() == TabLayout.MODE_FIXED ? "F" : "S"));
                for (int p = 0; p < tabs.getTabCount(); p++) {
                    // Selecting each tab in turn must move the pager to the same index.
                    tabs.getTabAt(p).select();
                    idle();
                    assertEquals(label, p, pager.getCurrentItem());
                }
                a.finish();
                seen++;
            }
        }
        // 27 is the number of entries in TABS, so the asset must hold exactly as many tabbed
        // topics as TABS lists.
        assertEquals(27, seen);
    }

    /**
     * Uses a fixed url and id, so only the label picks the topic. tab is a zero-based index, and
     * getTabAt gives null past the last tab.
     */
    static BasicTabsActivity open(String label, int tab) {
        BasicTabsActivity a = Robolectric.buildActivity(BasicTabsActivity.class, card(label, "thumb_x", 40)).setup().get();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle();
        return a;
    }

    /**
     * Returns the clicked view so callers can check what the click changed on it.
     */
    static View tap(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
        return v;
    }

    /**
     * Requires a snackbar to be showing; otherwise findViewById gives null and getText fails.
     */
    static String snackbar(Activity a) {
        return ((TextView) a.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Reads the Activity's private transition state by reflection. The value is true after
     * postponeEnterTransition until startPostponedEnterTransition is called. This depends on the
     * framework's private field names.
     */
    static boolean enterPostponed(Activity a) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(a, "mActivityTransitionState"), "mIsEnterPostponed");
    }

    /** Both topic screens wait for the header image before they enter, and still enter when it fails. */
    @Test
    public void headerThatFailsToLoadStillLetsTheScreenEnter() throws Exception {
        // setUp made every header image fail, so these screens can only enter through the
        // load-failed path. One tabbed screen and one plain topic screen are checked together.
        Activity tabs = open("Button", 0);
        Activity basic = BasicTopicsTest.cardOpens("TextView", "thumb_textview", 15).setup().get();
        BasicTopicsTest.idleUntil(() -> !enterPostponed(tabs) && !enterPostponed(basic));
        assertFalse(enterPostponed(tabs));
        assertFalse(enterPostponed(basic));
    }

    @Test
    public void jsonDataTypeSectionsToggle() {
        BasicTabsActivity a = open("JSON", 2);
        View section = a.findViewById(R.id.number_json);
        // Comparing against the starting visibility keeps the test valid whichever way the section
        // starts; two taps must restore it.
        int before = section.getVisibility();
        tap(a, R.id.number_json_button);
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, section.getVisibility());
        tap(a, R.id.number_json_button);
        assertEquals(before, section.getVisibility());
    }

    @Test
    public void textInputSignUpFormChecksNameAndEmail() {
        BasicTabsActivity a = open("TextInput Layout", 2);
        EditText name = a.findViewById(R.id.un_til), email = a.findViewById(R.id.email_til);
        // Checks run in order: an empty name is reported first, then an address that fails the
        // email check. Only valid input gives the toast.
        tap(a, R.id.b_sh_itl);
        assertEquals("User Name is required.", name.getError().toString());
        name.setText("ann");
        email.setText("ann.example");
        tap(a, R.id.b_sh_itl);
        assertEquals("Please Enter a Valid email.", email.getError().toString());
        email.setText("ann@mail.com");
        tap(a, R.id.b_sh_itl);
        assertEquals("Sign up finished", ShadowToast.getTextOfLatestToast());
        // The same view toggles the code sample; after one tap its label reads "hide code" and the
        // code layout is shown.
        TextView toggle = (TextView) tap(a, R.id.sh_til_code);
        assertEquals("hide code", toggle.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_til).getVisibility());
    }

    @Test
    public void studioShortcutsHaveTabIconsAndASearchableList() {
        BasicTabsActivity a = open("Studio Shortcuts", 0);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());
        RecyclerView list = a.findViewById(R.id.win_shortcuts_recyclerView);
        assertEquals(ShortcutRepository.getShortcuts().size(), list.getAdapter().getItemCount());
        Toolbar bar = a.findViewById(R.id.appbar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        // The expected three depends on ShortcutRepository's data. Clearing the query must restore
        // the full list, and that is checked without idling.
        search.setQuery("FIND", false);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(ShortcutRepository.getShortcuts().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void backStepsBackOneTabThenReturnsHome() {
        // Starting on tab 2, the first back returns to tab 1 and the second to tab 0; only the
        // third finishes the activity.
        BasicTabsActivity a = open("Spinner", 2);
        ViewPager pager = a.findViewById(R.id.viewpager);
        a.onBackPressed();
        idle();
        assertEquals(1, pager.getCurrentItem());
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals("Home", a.getCurrentLabel());
    }

    @Test
    public void fabDemosOfTheTabbedTopics() {
        BasicTabsActivity a = open("Snackbar&Toast", 0);
        tap(a, R.id.fab);
        assertEquals("Hello i'm Snackbar", snackbar(a));
        a.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals("Hello i'm a toast", ShadowToast.getTextOfLatestToast());

        a = open("FAB", 0);
        tap(a, R.id.fab);
        assertEquals("You've just pressed FAB.", snackbar(a));

        a = open("Bottom Sheets", 0);
        tap(a, R.id.fab);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(a.findViewById(R.id.bottom_sheet_bs_demo)).getState());

        a = open("Activities", 0);
        tap(a, R.id.fab);
        assertEquals(ActivitiesLifecycleDemo.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a = open("Themes", 1);
        tap(a, R.id.fab);
        assertEquals(ThemeTryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Pages 1 to 3 of Android Menu map to menus[0] to menus[2]. getNextStartedActivity removes
        // the intent it returns, so each check sees only the activity its own tap started.
        String[] menus = {OptionMenuExample.class.getName(), ContextMenuExample.class.getName(), PopupMenuExample.class.getName()};
        a = open("Android Menu", 0);
        for (int page = 1; page <= 3; page++) {
            ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(page).select();
            idle();
            tap(a, R.id.fab);
            assertEquals(menus[page - 1], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void liveWidgetsOfTheTabFragments() {
        BasicTabsActivity a = open("Button", 0);
        tap(a, R.id.flat_button_sample);
        assertEquals("I'm Flat Button", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.raised_button_sample);
        assertEquals("I'm Raised Button", ShadowToast.getTextOfLatestToast());

        a = open("Spinner", 0);
        ((Spinner) a.findViewById(R.id.movie_spinner)).setSelection(2);
        idle();
        assertEquals("Comedy is selected.", ShadowToast.getTextOfLatestToast());

        a = open("ProgressBar", 0);
        ProgressBar bar = a.findViewById(R.id.progressBar_det);
        // Ten samples taken 50 ms apart cover 450 ms of simulated time, and the determinate bar
        // must change at least once within them.
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = 0; i < 10; i++) {
            seen.add(bar.getProgress());
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(seen.size() > 1);
        ((SeekBar) a.findViewById(R.id.detindet_java_seekbar)).setProgress(30);
        // The seek value is applied as sp, while getTextSize returns pixels. So 30 becomes 30 ×
        // scaledDensity, for example 60 px at a scaledDensity of 2.
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, ((TextView) a.findViewById(R.id.detindet_java)).getTextSize(), 0.01);

        a = open("CardView", 3);
        ((SeekBar) a.findViewById(R.id.seekbar_elevation)).setProgress(12);
        assertEquals(12f, ((CardView) a.findViewById(R.id.card_example)).getCardElevation(), 0.01);
        assertEquals("app:cardElevation=\"12dp\"", ((TextView) a.findViewById(R.id.txt_xml_cardEle)).getText().toString());
        tap(a, R.id.gray_eeeeee);
        assertEquals("app:cardBackgroundColor=\"#c4c2c2\"", ((TextView) a.findViewById(R.id.text_xml_cardback)).getText().toString());
        assertEquals("gray", ShadowToast.getTextOfLatestToast());

        a = open("Swipe Refresh", 2);
        android.support.v4.widget.SwipeRefreshLayout pull = a.findViewById(R.id.swipe_refresh_implement);
        long t = android.os.SystemClock.uptimeMillis();
        // A synthetic pull: down at y 10, then 22 moves from y 30 to y 450 in steps of 20, then up
        // at y 450. That is a 440 px drag, after which the layout is expected to be refreshing.
        // All events share one timestamp.
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 450; y += 20) {
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 450, 0));
        assertTrue(pull.isRefreshing());

        a = open("Snackbar&Toast", 3);
        tap(a, R.id.etbone);
        assertEquals("Toast: Center", ShadowToast.getTextOfLatestToast());
        // Clicked without tap's two-second idle. The support library dismisses a short snackbar
        // after 1.5 s, so idling only 300 ms keeps its text on screen.
        a.findViewById(R.id.esbone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals("i'm a short snackbar", snackbar(a));
    }
}
