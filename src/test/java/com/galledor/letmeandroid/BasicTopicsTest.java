/*
 * Opens the topic screen the way a home card does, then checks what each topic shows: header
 * images and status-bar colour, the chosen fragment, its live demo widgets, floating-button
 * actions and notifications. cardOpens builds the activity with the card's five extras,
 * openFromCard sets it up and drains the main looper, and tapFab adds a button press plus one
 * second of looper time. Images resolve offline from a generated PNG installed before each test,
 * and Glide is torn down after each one. The last test reads every topic from the home-screen JSON
 * asset and checks that each opens with a fragment, except the labels in EMPTY.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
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
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Switch;
import org.robolectric.annotation.Config;
import android.widget.TextView;
import com.galledor.letmeandroid.fragments.CheckboxFragment;
import com.galledor.letmeandroid.fragments.TextViewFragment;
import com.galledor.letmeandroid.ui.Demos.ExampleLinearLayout;
import com.galledor.letmeandroid.ui.Demos.splashscreen.DemoSplash;
import com.galledor.letmeandroid.utils.ColorUtils;
import com.mikepenz.materialdrawer.Drawer;
import java.time.Duration;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.junit.After;
import org.junit.Before;
import com.galledor.letmeandroid.ui.Demos.image_libraries.glide.GlideExamples;
import com.galledor.letmeandroid.ui.Demos.image_libraries.picasso.PicassoExamples;
import org.junit.Test;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasicTopicsTest {
    /**
     * The seven topics expected to open with no fragment and an empty container.
     * everyLabelOpensWithItsFragment inverts its check for these labels.
     */
    static final List<String> EMPTY = Arrays.asList("Media Player", "Media Recorder", "Camera API", "Youtube API", "Walkthrough", "Transitions", "Timer");

    /** Glide answers every web image (Drive links, the profile photo) with a local PNG: no test reaches the network. */
    @Before
    public void serveDriveImagesLocally() throws Exception {
        // Encodes a blank 48 by 32 RGB image as PNG bytes with the JDK's ImageIO, so the header
        // and blur views get a real bitmap to decode.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        OfflineImages.install(null, png.toByteArray());
    }

    /**
     * Tearing Glide down after each test keeps its singleton and caches from carrying over into
     * the next test.
     */
    @After
    public void tearDownGlide() { Glide.tearDown(); }

    /**
     * Alternates a 20 ms sleep with draining the main looper until the condition holds, which
     * gives background work time to post back. It gives up after 100 rounds (about 2 seconds of
     * sleep) without failing, leaving the caller's asserts to report the timeout.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The intent a home card starts (HomeFragment.openItem): its five extras. */
    static ActivityController<BasicActivity> cardOpens(String label, String url, int id) {
        // Only builds the controller, so callers choose the lifecycle: openFromCard runs setup,
        // while the JSON test stops after create and start. Both colours are full-alpha ARGB
        // values.
        return Robolectric.buildActivity(BasicActivity.class, new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("activityName", label).putExtra("url", url)
                .putExtra("dominantColor", 0xff3366cc).putExtra("accentColor", 0xffcc3366)
                .putExtra("itemSelectedIdentifier", id));
    }

    static BasicActivity openFromCard(String label, String url, int id) {
        BasicActivity a = cardOpens(label, url, id).setup().get();
        // Drains the main looper after setup so that posted work has run before the test reads any
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void cardOpensTopicWithHeaderBlurTintAndTitle() throws Exception {
        BasicActivity a = openFromCard("TextView", "thumb_textview", 15);
        ImageView header = a.findViewById(R.id.collapsing_toolbar_image), blur = a.findViewById(R.id.collapsing_toolbar_image_blur);
        // Only the blur view is awaited; the header is expected to have its drawable by the time
        // the wait ends.
        idleUntil(() -> blur.getDrawable() != null);
        assertNotNull(header.getDrawable());
        assertNotNull(blur.getDrawable());
        // The status bar takes the card's dominant colour scaled by 0.311. The test computes the
        // expected value with the same ColorUtils call, so it does not depend on the scaling
        // formula.
        assertEquals(ColorUtils.scaleColor(0xff3366cc, 0.311f), a.getWindow().getStatusBarColor());
        assertEquals("TextView", a.getSupportActionBar().getTitle());
        assertTrue(fragment(a) instanceof TextViewFragment);
    }

    @Test
    public void textViewColourButtonsApplyTheColourTheyPrint() {
        BasicActivity a = openFromCard("TextView", "thumb_textview", 15);
        TextView sample = a.findViewById(R.id.text_sample), printed = a.findViewById(R.id.txt_color);
        for (int id : new int[]{R.id.eeric_black, R.id.blue_jeans, R.id.popstar, R.id.ufo_green, R.id.vivid_tangelo, R.id.gray_blue, R.id.purpureus}) {
            a.findViewById(id).performClick();
            // Each colour button prints an attribute line that ends with a quoted hex code. The
            // regex keeps only the #value from the last pair of quotes; for example, a line ending
            // in "#123456" yields #123456. The sample's text colour must equal Color.parseColor of
            // that code, so the printed and the applied colour cannot drift apart. The code string
            // doubles as the failure message.
            String code = printed.getText().toString().replaceAll(".*\"(#\\w+)\"", "$1");
            assertEquals(code, Color.parseColor(code), sample.getCurrentTextColor());
        }
    }

    /**
     * The fragment placed in the activity's container, or null when a topic adds none.
     */
    static Fragment fragment(BasicActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.activities_fragment);
    }

    @Test
    public void emptyLabelShowsTheEmptyContainer() {
        // Media Player is one of the EMPTY labels: it has no fragment and no child views, but its
        // title still comes from the activityName extra.
        BasicActivity a = openFromCard("Media Player", "thumb_media_player", 82);
        assertNull(fragment(a));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.activities_fragment)).getChildCount());
        assertEquals("Media Player", a.getSupportActionBar().getTitle());
    }

    @Test
    public void drawerItemOpensTopicAndOnlyHomeStaysBeneath() throws Exception {
        BasicActivity a = openFromCard("TextView", "thumb_textview", 15);
        // The drawer is read from the activity's private field named drawer.
        Drawer drawer = ReflectionHelpers.getField(a, "drawer");
        drawer.openDrawer();
        // Selecting identifier 17 with listeners fired starts the CheckBox topic and finishes the
        // current screen, so topics replace each other instead of stacking.
        drawer.setSelection(17, true);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("CheckBox", next.getStringExtra("activityName"));
        assertEquals("thumb_checkbox", next.getStringExtra("url"));
        assertTrue(a.isFinishing());
        BasicActivity b = Robolectric.buildActivity(BasicActivity.class, next).setup().get();
        assertTrue(fragment(b) instanceof CheckboxFragment);
        // A drawer-opened topic receives the app's primary colour as its dominant colour, not the
        // card's colour.
        assertEquals(ContextCompat.getColor(b, R.color.colorPrimary), next.getIntExtra("dominantColor", 0));
    }

    @Test
    public void codeSampleSeekBarSetsCodeTextSizeInSp() throws Exception {
        BasicActivity a = openFromCard("CheckBox", "thumb_checkbox", 17);
        SeekBar seek = a.findViewById(R.id.cb_seek_one);
        TextView code = a.findViewById(R.id.cb_code_one);
        // scaledDensity converts sp to pixels, so a progress of 30 is expected to give 30 ×
        // scaledDensity px.
        float sp = a.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16, seek.getProgress());
        assertEquals(40, seek.getMax());
        seek.setProgress(30);
        assertEquals(30 * sp, code.getTextSize(), 0.01);
        // Progress below 8 is raised to 8: setting 3 reads back as 8, and the text becomes 8 sp.
        seek.setProgress(3);
        assertEquals(8, seek.getProgress());
        assertEquals(8 * sp, code.getTextSize(), 0.01);
    }

    /** A fragment inflates its layout in the activity and its widgets answer clicks. */
    @Test
    public void liveDemosAnswerTheUser() throws Exception {
        // Each block opens a fresh topic and checks the toast or label its widget produces. a
        // always holds only the most recently opened activity.
        BasicActivity a = openFromCard("CheckBox", "thumb_checkbox", 17);
        a.findViewById(R.id.tay_check).performClick();
        assertEquals("Taylor is selected", ShadowToast.getTextOfLatestToast());
        a = openFromCard("ToggleButton", "thumb_togglebutton", 19);
        a.findViewById(R.id.tglbtn_one).performClick();
        assertEquals("On", ShadowToast.getTextOfLatestToast());
        a = openFromCard("RadioButton", "thumb_radiobutton", 18);
        a.findViewById(R.id.lollipop).performClick();
        assertEquals("Your selected Lollipop!", ShadowToast.getTextOfLatestToast());
        a = openFromCard("Switch", "thumb_switch", 20);
        a.findViewById(R.id.switch_sample).performClick();
        assertEquals("Switch On", ShadowToast.getTextOfLatestToast());
        a = openFromCard("RatingBar", "thumb_ratingbar", 22);
        ((RatingBar) a.findViewById(R.id.ratingbar_demo)).setRating(4);
        assertEquals("Thank you for rating us 4.0stars.", ShadowToast.getTextOfLatestToast());
        a = openFromCard("ImageButton", "thumb_imagebutton", 25);
        a.findViewById(R.id.ib_one).performClick();
        assertEquals("This is a standard image button with image.", ShadowToast.getTextOfLatestToast());
        a = openFromCard("TextView", "thumb_textview", 15);
        ((SeekBar) a.findViewById(R.id.seekbar_textsize)).setProgress(24);
        assertEquals("android:textSize=\"24sp\"", ((TextView) a.findViewById(R.id.txt_size)).getText().toString());
        a = openFromCard("ImageView", "thumb_imageview", 24);
        a.findViewById(R.id.radioimage2).performClick();
        assertEquals("android:scaleType=\"center\"", ((TextView) a.findViewById(R.id.demoimagescaleupdate)).getText().toString());
        a = openFromCard("SeekBar", "thumb_seekbar", 21);
        ((SeekBar) a.findViewById(R.id.seekbar_sample)).setProgress(42);
        assertEquals("Progress: 42", ((TextView) a.findViewById(R.id.seek_sample)).getText().toString());
        a = openFromCard("Chronometer", "thumb_chronometer", 30);
        Button start = a.findViewById(R.id.start_chronometer);
        start.performClick();
        assertEquals("Stop", start.getText().toString());
        start.performClick();
        assertEquals("Resume", start.getText().toString());
        a = openFromCard("Custom Fonts", "thumb_custom_fonts", 35);
        TextView demo = a.findViewById(R.id.demo_font);
        ((RadioButton) a.findViewById(R.id.cf_two)).performClick();
        assertNotEquals(Typeface.DEFAULT, demo.getTypeface());
        ((RadioButton) a.findViewById(R.id.default_font)).performClick();
        assertEquals(Typeface.DEFAULT, demo.getTypeface());
        a = openFromCard("Vibrator", "thumb_vibrator", 81);
        a.findViewById(R.id.short_vibration).performClick();
        // The short button vibrates for 400 ms. The pattern button's array starts with a 0 ms wait
        // and then alternates on and off durations in milliseconds.
        assertEquals(400, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.patterns_vibration).performClick();
        assertArrayEquals(new long[]{0, 100, 1000, 300, 200, 100, 500, 200, 100}, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        a = openFromCard("Android API", "thumb_android_api", 6);
        View text = a.findViewById(R.id.textandroidone);
        // Only checks that the visibility changed, so the test holds whichever state the text
        // starts in.
        int before = text.getVisibility();
        a.findViewById(R.id.androidonecard).performClick();
        assertNotEquals(before, text.getVisibility());
    }

    /** At density 2 every size the ImageView demo labels in dp is twice that in pixels. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void imageViewDemoAppliesItsSizesInDp() {
        // xhdpi means density 2. A height-seekbar progress of 150 gives 300 px, and the width is
        // expected to settle at 400 px, which is 200 dp.
        BasicActivity a = openFromCard("ImageView", "thumb_imageview", 24);
        ViewGroup.LayoutParams image = a.findViewById(R.id.demo_image).getLayoutParams();
        Switch match = a.findViewById(R.id.imageview_width_switch), wrap = a.findViewById(R.id.imageview_widthwrap_switch),
                wrapHeight = a.findViewById(R.id.imageview_height_switch);
        ((SeekBar) a.findViewById(R.id.imageview_height_seekbar)).setProgress(150);
        assertEquals(300, image.height);
        // Toggling a wrap or match switch on and off must restore the seekbar-driven pixel size.
        // Match is toggled twice and wrap once, and the width stays at 400 px each time.
        wrapHeight.setChecked(true);
        wrapHeight.setChecked(false);
        assertEquals(300, image.height);
        match.setChecked(true);
        match.setChecked(false);
        match.setChecked(true);
        match.setChecked(false);
        assertEquals(400, image.width);
        wrap.setChecked(true);
        wrap.setChecked(false);
        assertEquals(400, image.width);
    }

    static BasicActivity tapFab(String label, String url, int id) {
        BasicActivity a = openFromCard(label, url, id);
        a.findViewById(R.id.fab).performClick();
        // One second of looper time lets delayed work after the press, such as a snackbar or
        // starting a screen, run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void fabDemosStartTheirScreensAndShowTheSnackbar() {
        // Each demo's button starts its own example screen. The Back Button demo shows a snackbar
        // instead.
        assertEquals(ExampleLinearLayout.class.getName(), shadowOf(tapFab("LinearLayout", "thumb_linearlayout", 47)).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DemoSplash.class.getName(), shadowOf(tapFab("Splash Screen", "thumb_splash_screen", 75)).getNextStartedActivity().getComponent().getClassName());
        assertEquals(GlideExamples.class.getName(), shadowOf(tapFab("Glide", "thumb_glide", 70)).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PicassoExamples.class.getName(), shadowOf(tapFab("Picasso", "thumb_picasso", 71)).getNextStartedActivity().getComponent().getClassName());
        TextView snack = tapFab("Back Button", "thumb_back_button", 78).findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Go to Home Screen & Try to press Back Button of the Device", snack.getText().toString());
    }

    @Test
    public void notificationFabsPostTheirNotifications() {
        // Each row holds a topic label, the expected notification title, and the comma-joined
        // action titles (empty when there are none). All rows share the url and id 61, so the
        // label alone chooses the demo.
        String[][] cases = {{"Notification", "This is Simple Notification", ""}, {"Inbox Style", "Inbox Style Notification", "Open App"},
                {"Big Text Style", "Big Text notification", ""}, {"Big Picture Style", "Big Picture Style Notification", "open App,Share"}};
        for (String[] c : cases) {
            BasicActivity a = tapFab(c[0], "thumb", 61);
            NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification n = shadowOf(nm).getNotification(0);
            // Notification id 0 is read, and the channel it names must be registered with the
            // manager.
            assertNotNull("a channel the system shows", nm.getNotificationChannel(n.getChannelId()));
            assertEquals(c[1], n.extras.getString(Notification.EXTRA_TITLE));
            List<String> actions = new ArrayList<>();
            // A null actions array counts as no actions, which gives an empty string.
            for (int i = 0; n.actions != null && i < n.actions.length; i++) actions.add(n.actions[i].title.toString());
            assertEquals(c[2], String.join(",", actions));
            assertEquals("See notification Drawer.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void everyLabelOpensWithItsFragment() throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("json/items_home_screen.json");
        // Reads the whole asset as one string: the \A delimiter matches only at the start of
        // input, so next returns everything.
        JSONObject sections = new JSONObject(new java.util.Scanner(in).useDelimiter("\\A").next());
        List<String> failures = new ArrayList<>();
        int n = 0;
        for (Iterator<String> it = sections.keys(); it.hasNext(); ) {
            JSONArray topics = sections.getJSONArray(it.next());
            for (int k = 0; k < topics.length(); k++) {
                JSONObject t = topics.getJSONObject(k);
                String label = t.getString("title");
                // Topics with tabs are skipped, except What is Android?, which is still expected
                // to open in this activity.
                if (t.getBoolean("isContainTabs") && !label.equals("What is Android?")) continue;
                n++;
                try {
                    // Only create and start run. The controller is stopped and destroyed
                    // afterwards. Any throwable is recorded rather than ending the loop, so a
                    // single run lists every failing label.
                    ActivityController<BasicActivity> c = cardOpens(label, t.getString("url"), t.getInt("itemSelectedIdentifier")).create().start();
                    BasicActivity a = c.get();
                    Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.activities_fragment);
                    int children = ((ViewGroup) a.findViewById(R.id.activities_fragment)).getChildCount();
                    // For EMPTY labels, a fragment or any child view counts as a failure. For
                    // every other label, a missing fragment or one without a view does.
                    if (EMPTY.contains(label) ? f != null || children != 0 : f == null || f.getView() == null) failures.add(label + ": " + f);
                    c.stop().destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                    failures.add(label + ": " + e);
                }
            }
        }
        // Exactly 60 topics must be checked, so adding or removing asset entries changes this
        // count.
        assertEquals(60, n);
        assertEquals("[]", failures.toString());
    }
}
