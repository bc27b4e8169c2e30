/*
 * Launches the demo activities that topics lead to and checks their behaviour: seekbar text
 * sizing, lifecycle toasts, the splash delay, menus, app bars, collapsing toolbars, the example
 * navigation drawer, tab layouts and the image-library examples. Before each test, Glide is torn
 * down and an offline loader is installed that records every requested url in urls. awaitUrls
 * polls that list so image requests can be checked without the network. The helpers advance the
 * main looper: idle by one second, settled by fifty 20 ms steps with drawer scrolling, and
 * snackbar reads the text after one idle.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.ui.Demos.*;
import com.galledor.letmeandroid.ui.Demos.appbar.*;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.*;
import com.galledor.letmeandroid.ui.Demos.image_libraries.glide.*;
import com.galledor.letmeandroid.ui.Demos.image_libraries.picasso.*;
import com.galledor.letmeandroid.ui.Demos.menu.*;
import com.galledor.letmeandroid.ui.Demos.nav_drawer.*;
import com.galledor.letmeandroid.ui.Demos.splashscreen.*;
import com.galledor.letmeandroid.ui.Demos.tablayout.ExampleOne.*;
import com.galledor.letmeandroid.ui.Demos.tablayout.ExampleTwo.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {
    /** Urls Glide was asked for; the loader answers each with a failure, so nothing goes to the network. */
    private final List<String> urls = new CopyOnWriteArrayList<>();

    @Before
    public void offlineGlide() {
        // Tearing down first means no Glide instance from an earlier test keeps its old setup.
        Glide.tearDown();
        OfflineImages.install(urls, null);
    }

    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** Runs the drawer's slide as frames would. */
    static DrawerLayout settled(DrawerLayout drawer) {
        // Fifty rounds of 20 ms give one second of simulated time. computeScroll is called by hand
        // each round to move the drawer.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    private List<String> awaitUrls(int n) throws InterruptedException {
        // Polls up to 100 times, each round sleeping 50 ms and advancing the looper one second,
        // until at least n urls have arrived. It returns the live list either way, so callers have
        // to check its size.
        for (int i = 0; i < 100 && urls.size() < n; i++) {
            Thread.sleep(50);
            idle();
        }
        return urls;
    }

    private static String snackbar(Activity a) {
        idle();
        // Looks up the snackbar text in the decor view and returns null when no snackbar is
        // showing.
        TextView t = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void linearLayoutSeekBarSizesCodeWithFloorOfEight() {
        ExampleLinearLayout a = start(ExampleLinearLayout.class);
        SeekBar seek = a.findViewById(R.id.ll_code_two_seek);
        TextView code = a.findViewById(R.id.ll_code_two);
        // Same sizing rule as the topic screens: the seekbar starts at 16, values below 8 are
        // raised to 8, and text size is progress × scaledDensity px, so 30 gives 30 sp.
        assertEquals(16, seek.getProgress());
        seek.setProgress(30);
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, code.getTextSize(), 0.01);
        seek.setProgress(3);
        assertEquals(8, seek.getProgress());
        assertEquals(8 * a.getResources().getDisplayMetrics().scaledDensity, code.getTextSize(), 0.01);
    }

    @Test
    public void lifecycleDemoToastsEachStepAndTogglesDetails() {
        ActivityController<ActivitiesLifecycleDemo> c = Robolectric.buildActivity(ActivitiesLifecycleDemo.class).setup();
        for (String s : new String[] {"onCreate() was Called", "onStart() was Called", "onResume() was called"}) {
            // setup runs create, start and resume, so all three toasts must have appeared.
            // showedToast searches the whole toast history, not just the latest toast.
            assertTrue(s, ShadowToast.showedToast(s));
        }
        TextView button = c.get().findViewById(R.id.actlifecycle_methods_btn);
        View card = c.get().findViewById(R.id.actlifecycle_methods_card);
        button.performClick();
        assertEquals("Hide Details", button.getText().toString());
        assertEquals(View.VISIBLE, card.getVisibility());
        button.performClick();
        assertEquals(View.GONE, card.getVisibility());
        // pause, stop, restart, start and resume walk the leave-and-return path; the resume toast
        // was already checked after setup.
        c.pause().stop().restart().start().resume();
        for (String s : new String[] {"onPause()", "onStop()", "onRestart()"}) {
            assertTrue(s, ShadowToast.showedToast(s + " was called"));
        }
        // Saves state directly on the controller, then tears the activity down to reach onDestroy.
        c.saveInstanceState(new Bundle());
        assertTrue(ShadowToast.showedToast("onSaveInstanceState() was called"));
        c.pause().stop().destroy();
        assertTrue(ShadowToast.showedToast("onDestroy() was called"));
    }

    @Test
    public void splashHoldsBackThenOpensAfterScreenInThreeSeconds() {
        DemoSplash splash = start(DemoSplash.class);
        // Back during the splash is ignored. At 2.9 s nothing has started and the activity is
        // alive; 200 ms later the next screen has started and the splash is finishing.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DemoSSAfter.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the next screen from the started intent; it must have an action bar.
        DemoSSAfter after = Robolectric.buildActivity(DemoSSAfter.class, next).setup().get();
        assertTrue(after.getSupportActionBar() != null);
    }

    @Test
    public void menuExamplesToastTheirItems() throws Exception {
        OptionMenuExample option = start(OptionMenuExample.class);
        shadowOf(option).clickMenuItem(R.id.itemone);
        assertEquals("Item One is Pressed.", ShadowToast.getTextOfLatestToast());
        shadowOf(option).clickMenuItem(R.id.onesettings);
        assertEquals("settings", ShadowToast.getTextOfLatestToast());
        option.findViewById(R.id.number_json_button).performClick();
        assertEquals(View.VISIBLE, option.findViewById(R.id.number_json).getVisibility());
        assertEquals(View.GONE, option.findViewById(R.id.tap_to_see).getVisibility());

        ContextMenuExample context = start(ContextMenuExample.class);
        ListView list = context.findViewById(R.id.listview_context_menu);
        assertEquals("Katy Perry", list.getAdapter().getItem(1));
        // A long press on the second row opens the context menu as an AlertDialog. Its list is
        // then clicked at index 1.
        list.getChildAt(1).performLongClick();
        idle();
        ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertEquals("Added to favourites(Replace with your own actions)", ShadowToast.getTextOfLatestToast());

        PopupMenuExample popup = start(PopupMenuExample.class);
        popup.findViewById(R.id.popup_button).performClick();
        idle();
        ListView popupList = findList();
        // The popup menu lists six entries, and its third entry is clicked.
        assertEquals(6, popupList.getAdapter().getCount());
        popupList.performItemClick(popupList.getChildAt(2), 2, 2);
        assertEquals("Replace with your own action.", ShadowToast.getTextOfLatestToast());
    }

    /** The list of the popup window that is showing, found among the window manager's views. */
    private static ListView findList() throws Exception {
        // WindowManagerGlobal is a hidden platform class reached by reflection. Its mViews list
        // holds each window's root view in the order added, so the last one is the popup just
        // shown. The loop follows first children down to a ListView and throws ClassCastException
        // if it meets a view that is not a group first.
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        View v = views.get(views.size() - 1);
        while (!(v instanceof ListView)) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return (ListView) v;
    }

    @Test
    public void appBarExamplesUseTheirThemeMenusAndDetailToggles() {
        for (Class<? extends AppCompatActivity> c : java.util.Arrays.asList(
                AbarexampleOne.class, AbarexampleTwo.class, Abarexamplethree.class, Abarexamplefour.class)) {
            AppCompatActivity a = start(c);
            TypedValue primary = new TypedValue();
            a.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            // The first three examples resolve colorPrimary to #00796B and the fourth must not, so
            // the expected flag flips per class. Each one then toggles its details card open and
            // shut through the same title view.
            assertEquals(c.getName(), c != Abarexamplefour.class, primary.data == Color.parseColor("#00796B"));
            TextView title = a.findViewById(R.id.sdtwomani);
            title.performClick();
            assertEquals(a.getString(R.string.hide_details), title.getText().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.cexamtwomanifest).getVisibility());
            title.performClick();
            assertEquals(View.GONE, a.findViewById(R.id.cexamtwomanifest).getVisibility());
        }
        AbarexampleOne one = start(AbarexampleOne.class);
        shadowOf(one).clickMenuItem(R.id.itemthree);
        assertEquals("Replace with your own actions", ShadowToast.getTextOfLatestToast());
        AbarexampleTwo two = start(AbarexampleTwo.class);
        shadowOf(two).clickMenuItem(R.id.twosettings);
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
        shadowOf(two).clickMenuItem(R.id.favorites);
        assertEquals("Replace with your own action", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collapsingExamplesFabsParallaxAndSeekBarTabs() throws Exception {
        Cexampleone one = start(Cexampleone.class);
        one.findViewById(R.id.fab_fixed).performClick();
        assertEquals("Replace with your own action", snackbar(one));
        Cexampletwo two = start(Cexampletwo.class);
        two.findViewById(R.id.cexampletwofab).performClick();
        assertEquals("Replace with your own actions", snackbar(two));

        // The fab's scroll listener is read from a private field and called directly. Scrolling
        // down from 0 to 200 must move the fab down; scrolling up from 200 to 50 must bring it
        // back to 0.
        Cexamplethree three = start(Cexamplethree.class);
        View fab = three.findViewById(R.id.fab_cexamthree);
        fab.performClick();
        assertEquals("Scroll up and i'm hide", snackbar(three));
        NestedScrollView scroll = three.findViewById(R.id.nestedcexamthree);
        NestedScrollView.OnScrollChangeListener l = ReflectionHelpers.getField(scroll, "mOnScrollChangeListener");
        l.onScrollChange(scroll, 0, 200, 0, 0);
        idle();
        assertTrue(fab.getTranslationY() > 0);
        l.onScrollChange(scroll, 0, 50, 0, 200);
        idle();
        assertEquals(0f, fab.getTranslationY(), 0.01);

        start(Cexamplefour.class);
        // Checks only that the first requested url contains the expected key.
        assertTrue(awaitUrls(1).get(0).contains("0B1R9AX00GI_ZNC1qM1g1TnhiNnc"));

        Cexamplefive five = start(Cexamplefive.class);
        TabLayout tabs = five.findViewById(R.id.tablayoutsample);
        // Five tabs, the last one named after the adapter class. Selecting tab 2 moves the pager
        // to page 2.
        assertEquals(5, tabs.getTabCount());
        assertEquals("ViewPagerAdapter", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, ((ViewPager) five.findViewById(R.id.viewpagersample)).getCurrentItem());
    }

    @Test
    public void exampleNavDrawerKeepsTintSwitchAndFollowsStatusBarSetting() {
        ActivityController<ExampleNavDrawer> c = Robolectric.buildActivity(ExampleNavDrawer.class).setup();
        ExampleNavDrawer a = c.get();
        assertEquals(Color.TRANSPARENT, a.getWindow().getStatusBarColor());
        SwitchCompat tint = a.findViewById(R.id.switch_tint);
        NavigationView nav = a.findViewById(R.id.nav_view_example);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout_example);
        // The drawer starts with the tint switch on and no item icon tint.
        assertTrue(tint.isChecked());
        assertNull(nav.getItemIconTintList());
        // Turning the switch off applies a grey icon tint, opens the drawer, and stores false
        // under switch in the switchSetting preferences.
        tint.performClick();
        idle();
        assertEquals(Color.parseColor("#737373"), nav.getItemIconTintList().getDefaultColor());
        assertTrue(settled(drawer).isDrawerOpen(Gravity.START));
        assertFalse(a.getSharedPreferences("switchSetting", 0).getBoolean("switch", true));
        // Choosing a menu item shows a toast and closes the drawer. settled has to run again so
        // the closing slide finishes.
        nav.getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        idle();
        assertEquals("Add your action here.", ShadowToast.getTextOfLatestToast());
        assertFalse(settled(drawer).isDrawerOpen(Gravity.START));

        // With transparent_switch set to false, a pause and resume recolours the status bar to
        // colorPrimaryDark, so the setting is read on resume. A new instance then restores the
        // tint switch as off.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("transparent_switch", false).commit();
        c.pause().resume();
        assertEquals(a.getResources().getColor(R.color.colorPrimaryDark), a.getWindow().getStatusBarColor());
        ExampleNavDrawer again = start(ExampleNavDrawer.class);
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_tint)).isChecked());
    }

    @Test
    public void tabExamplesShowIconTabsTransformerTitleAndMenu() {
        // ZoomOut is stored before the activity starts, and the pager must get the matching
        // zoom-out transformer.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("viewpager_list_pref", "ZoomOut").commit();
        ExampleTabOne one = start(ExampleTabOne.class);
        ViewPager pager = one.findViewById(R.id.pager_youtube);
        TabLayout tabs = one.findViewById(R.id.pager_tabs_youtube);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(tabs.getTabAt(i).getIcon() != null);
        }
        assertEquals("ZoomOutPageTransformer", ReflectionHelpers.getField(pager, "mPageTransformer").getClass().getSimpleName());
        // Selecting a tab sets the action bar title to that tab's name.
        tabs.getTabAt(2).select();
        idle();
        assertEquals("Subscriptions", one.getSupportActionBar().getTitle().toString());
        tabs.getTabAt(3).select();
        idle();
        assertEquals("Account", one.getSupportActionBar().getTitle().toString());
        shadowOf(one).clickMenuItem(R.id.ratey);
        assertEquals("Rate Us on PlayStore", ShadowToast.getTextOfLatestToast());
        shadowOf(one).clickMenuItem(R.id.searchy);
        assertEquals("Search", ShadowToast.getTextOfLatestToast());

        ExampleTabTwo two = start(ExampleTabTwo.class);
        ViewPager pager2 = two.findViewById(R.id.pager_ex2);
        assertEquals(3, pager2.getAdapter().getCount());
    }

    @Test
    public void glideExamplesOpenSingleImageWhichLoadsARandomKeyPerPress() throws Exception {
        GlideExamples examples = start(GlideExamples.class);
        // The container stays hidden until the shared-element enter transition ends. The test ends
        // it by calling onTransitionEnd on each listener from a copy of the list, so changes to
        // the list during the calls do not disturb the loop.
        android.transition.Transition entry = examples.getWindow().getSharedElementEnterTransition();
        for (Object l : new java.util.ArrayList<>((List<?>) ReflectionHelpers.getField(entry, "mListeners"))) {
            ((android.transition.Transition.TransitionListener) l).onTransitionEnd(entry);
        }
        idle();
        assertEquals(View.VISIBLE, examples.findViewById(R.id.activity_contact_ll_container).getVisibility());
        examples.findViewById(R.id.single_image).performClick();
        Intent next = shadowOf(examples).getNextStartedActivity();
        assertEquals(GlideSingleImage.class.getName(), next.getComponent().getClassName());
        PicassoExamples picasso = start(PicassoExamples.class);
        // The Picasso screen's close button finishes it.
        picasso.findViewById(R.id.activity_contact_iv_close).performClick();
        idle();
        assertTrue(picasso.isFinishing());

        // Each url the single-image screen requests must be the thumb_link prefix plus one key
        // from section_twelve_keys. One request comes at start and one per button press, so two
        // presses give at least three.
        GlideSingleImage single = Robolectric.buildActivity(GlideSingleImage.class, next).setup().get();
        List<String> keys = java.util.Arrays.asList(single.getResources().getStringArray(R.array.section_twelve_keys));
        String prefix = single.getString(R.string.thumb_link);
        awaitUrls(1);
        single.findViewById(R.id.single_imageview_button).performClick();
        single.findViewById(R.id.single_imageview_button).performClick();
        for (String url : awaitUrls(3)) {
            assertTrue(url, url.startsWith(prefix) && keys.contains(url.substring(prefix.length())));
        }
        assertTrue(urls.size() >= 3);
    }
}
