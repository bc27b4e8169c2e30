/*
 * Drives the feedback, suggestion, donation, share, about and rate, bottom-navigation and
 * push-message screens under Robolectric, and checks the intents, toasts, snackbars, stored
 * records and notifications they produce. Each test launches a screen with start, acts on its
 * views or menu, then reads the started intent through next, which unwraps a chooser so the real
 * mail, view or send intent can be checked. Calling onlyBrowser partway through a test makes the
 * shadow package manager resolve activities, so later clicks take each screen's fallback branch.
 * The before-hook turns off network images for every test, and deliver runs the messaging service
 * until it stops itself.
 */
package com.galledor.letmeandroid;

import static com.galledor.letmeandroid.AccountScreensTest.app;
import static com.galledor.letmeandroid.AccountScreensTest.click;
import static com.galledor.letmeandroid.AccountScreensTest.idle;
import static com.galledor.letmeandroid.AccountScreensTest.read;
import static com.galledor.letmeandroid.AccountScreensTest.snack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.galledor.letmeandroid.ui.About.AboutActivity;
import com.galledor.letmeandroid.ui.BottomNavigationView.BottomNavigationActivity;
import com.galledor.letmeandroid.ui.Donation.DonationActivity;
import com.galledor.letmeandroid.ui.FeedbackActivity.Feedback;
import com.galledor.letmeandroid.ui.FeedbackActivity.FeedbackAndSuggestion;
import com.galledor.letmeandroid.ui.FeedbackActivity.Suggestion;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.RateAppActivity.RateUsActivity;
import com.galledor.letmeandroid.ui.ShareAppActivity;
import com.galledor.letmeandroid.ui.settings.Notifications.MyFirebaseMessagingService;
import com.galledor.letmeandroid.utils.AppConstants;
import com.google.firebase.database.FirebaseDatabase;
import java.lang.reflect.Constructor;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback, donation, share, rate, about, bottom navigation and push messages. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Runs before each test. Unlike the other test classes, it collects no url list and supplies
     * no image bytes; both arguments are null.
     */
    @Before
    public void noNetworkImages() {
        OfflineImages.install(null, null);
    }

    /**
     * Builds the activity from an explicit intent that names it and runs it through setup (create,
     * start, post-create, resume, visible), then returns the live instance. It is package-static
     * so other test classes can reuse it.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
    }

    /** Without a mail app or store app the start fails; a browser still opens web links. */
    static void onlyBrowser() {
        // From here on the shadow application refuses to start any activity that no registered
        // component resolves. startActivity then throws ActivityNotFoundException, and the
        // screens' fallback branches run.
        shadowOf(app()).checkActivities(true);
        // The fake browser's filter accepts only VIEW intents with the default category and an
        // http or https scheme. mailto:, market: and package-targeted intents stay unresolved,
        // while store web pages still open.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /**
     * Pops the next started intent off the shadow's queue, so each call consumes one. For a
     * chooser it returns the wrapped target intent, so callers can check its data and extras
     * directly. An intent with an action must be waiting; otherwise getAction or equals throws.
     */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getAction().equals(Intent.ACTION_CHOOSER) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
    }

    @Test
    public void feedbackSendsOnlyTextStoresRecordAndOpensMail() throws Exception {
        // Disk persistence has to be enabled before any database reference is used. The second
        // instance built further down then reads the written record from that local store.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        FeedbackAndSuggestion a = start(FeedbackAndSuggestion.class);
        View send = a.findViewById(R.id.btn_feedback_suggestion);
        EditText text = a.findViewById(R.id.et_feedback_suggestion);
        send.performClick();
        assertEquals("Message is empty!", snack(a));
        // Whitespace-only text leaves the button disabled, so a message needs at least one
        // non-blank character.
        text.setText("   ");
        assertFalse(send.isEnabled());
        text.setText("More on services");
        assertTrue(send.isEnabled());
        // A valid send does two things. It opens a mailto: intent whose extras carry the
        // recipient, the fixed subject and exactly the typed text. It also writes a record under
        // typed_feedback whose string form includes the message and version code 1.
        send.performClick();
        Intent mail = next(a);
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("owner@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(AppConstants.feedbackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More on services", mail.getStringExtra(Intent.EXTRA_TEXT));
        String record = read("typed_feedback");
        assertTrue(record.contains("message=More on services"));
        assertTrue(record.contains("versionCode=1"));

        // Builds a second database instance through the non-public constructor that takes a
        // Context, so the read below goes through a different instance from the one the screen
        // wrote with.
        Constructor<FirebaseDatabase> restart = FirebaseDatabase.class.getDeclaredConstructor(Context.class);
        restart.setAccessible(true);
        Object[] stored = new Object[1];
        // The listener takes the first child under the typed_feedback key and keeps its message
        // field. The one-element array lets the anonymous class hand the value back to the test.
        restart.newInstance(app()).getReference(a.getString(R.string.typed_feedback)).addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            public void onDataChange(com.google.firebase.database.DataSnapshot s) { stored[0] = s.getChildren().iterator().next().getValue(Map.class).get("message"); }
            public void onCancelled(com.google.firebase.database.DatabaseError e) { }
        });
        // Lets pending database callbacks run before the stored value is checked.
        idle(10);
        assertEquals("More on services", stored[0]);

        // With only a browser installed, the mailto: intent cannot resolve and the screen shows a
        // toast instead. It still stores the second message, so the record write does not depend
        // on a mail app.
        onlyBrowser();
        text.setText("Second");
        send.performClick();
        assertEquals("No Email App Found.", ShadowToast.getTextOfLatestToast());
        assertTrue(read("typed_feedback").contains("message=Second"));
    }

    @Test
    public void feedbackAndSuggestionScreensOpenMail() {
        // This screen sends from an options-menu item rather than a button, and it mails a
        // different recipient from the combined screen.
        Feedback f = start(Feedback.class);
        shadowOf(f).clickMenuItem(R.id.feedback_button);
        assertEquals("Message is empty!", snack(f));
        ((EditText) f.findViewById(R.id.ed_feedback)).setText("Nice");
        shadowOf(f).clickMenuItem(R.id.feedback_button);
        Intent mail = next(f);
        assertEquals("inbox@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Nice", mail.getStringExtra(Intent.EXTRA_TEXT));

        // The suggestion screen prefills its name field from user_name in the private AppLaunch
        // preferences, so the value is written before the activity starts.
        app().getSharedPreferences("AppLaunch", 0).edit().putString("user_name", "Eve").apply();
        Suggestion s = start(Suggestion.class);
        assertEquals("Eve", ((TextView) s.findViewById(R.id.sugg_name)).getText().toString());
        click(s, R.id.submit_btn);
        assertEquals("Message is empty!", snack(s));
        ((EditText) s.findViewById(R.id.ed_suggestion)).setText("Add Kotlin");
        click(s, R.id.submit_btn);
        assertEquals(AppConstants.suggestionSubject, next(s).getStringExtra(Intent.EXTRA_SUBJECT));
        // Same fallback as the feedback screen: the mail intent no longer resolves, so the toast
        // appears.
        onlyBrowser();
        click(s, R.id.submit_btn);
        assertEquals("No Email App Found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donationWithoutBillingServiceBuysNothing() {
        // Makes binding to the billing action fail, so the screen reports the service as
        // unavailable as soon as it starts.
        shadowOf(app()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        DonationActivity a = start(DonationActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("In-app billing service is unavailable"));
        for (int id : new int[]{R.id.coffeeBtn, R.id.pizzaBtn, R.id.mealBtn}) {
            click(a, id);
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        }
        // Four toasts in all: one unavailable message at start plus one per button (1 + 3). No
        // purchase screen was started.
        assertEquals(4, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void shareToWhatsAppMoreAndStoreFallback() {
        ShareAppActivity a = start(ShareAppActivity.class);
        // The QR group starts hidden and only becomes visible once the delayed step that
        // idle(2000) lets run has happened.
        assertEquals(View.GONE, a.findViewById(R.id.qr_group).getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.qr_group).getVisibility());
        // The first share button shows a toast while it prepares, then starts a send intent aimed
        // by package at one messaging app. The intent carries the share text and a file-provider
        // content URI for a cached JPEG.
        click(a, R.id.whatsapp_share);
        assertEquals("Preparing...", ShadowToast.getTextOfLatestToast());
        Intent whatsApp = next(a);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(AppConstants.shareText, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = whatsApp.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.galledor.letmeandroid.my.package.name.provider/external_cache/letmeandroid_shareimage.jpg", image.toString());
        // The generic share goes through a chooser. peek checks the outer chooser action without
        // consuming it, then next unwraps it to the image/jpg send intent.
        click(a, R.id.more_share_btn);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).peekNextStartedActivity().getAction());
        assertEquals("image/jpg", next(a).getType());

        // Once only the browser resolves, both package-targeted shares fall back to the target
        // app's https store page, which the fake browser can open.
        onlyBrowser();
        click(a, R.id.whatsapp_share);
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp", next(a).getDataString());
        click(a, R.id.share_it_share);
        assertEquals("https://play.google.com/store/apps/details?id=com.lenovo.anyshare.gps", next(a).getDataString());
    }

    @Test
    public void aboutLinksAndRatePlayStoreWithWebFallback() {
        // Only checks that the rate screen sets up and has a content view.
        assertTrue(start(RateUsActivity.class).findViewById(android.R.id.content) != null);
        AboutActivity a = start(AboutActivity.class);
        assertEquals(AppConstants.developerName, ((TextView) a.findViewById(R.id.tv_developer_name)).getText().toString());
        click(a, R.id.btn_facebook_page);
        assertEquals(AppConstants.facebookUrl, next(a).getDataString());
        // Rating first tries the market: scheme. When only the browser is left, it falls back to
        // an http store URL for the same package.
        click(a, R.id.btn_rate_app);
        assertEquals("market://details?id=com.galledor.letmeandroid", next(a).getDataString());
        onlyBrowser();
        click(a, R.id.btn_rate_app);
        assertEquals("http://play.google.com/store/apps/details?id=com.galledor.letmeandroid", next(a).getDataString());
        click(a, R.id.btn_developer_page);
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", next(a).getDataString());
    }

    @Test
    public void bottomNavigationItemsMovePagerAndBackStepsBack() {
        BottomNavigationActivity a = start(BottomNavigationActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpagerbnv);
        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation);
        // Five pages. Tapping the fourth menu item moves the pager to index 3 and checks that
        // item, so menu positions and page indexes line up.
        assertEquals(5, pager.getAdapter().getCount());
        click(a, R.id.menu_Specs_bnv);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(nav.getMenu().getItem(3).isChecked());
        click(a, R.id.menu_nav_view);
        assertEquals(1, pager.getCurrentItem());
        // Back from page 1 returns to page 0 and checks its item instead of leaving. Only back on
        // page 0 finishes the activity.
        a.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(nav.getMenu().getItem(0).isChecked());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The message is handled on a worker thread; waits until the service has stopped itself. */
    static void deliver(Intent message) throws InterruptedException {
        // Builds the service with the message as its start intent and sends one start command
        // (flags 0, start id 1). Polling up to 200 times at 50 ms gives the service about 10
        // seconds. The method returns even if the service never stops, so callers' asserts report
        // the timeout.
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1).get();
        for (int i = 0; i < 200 && !shadowOf(s).isStoppedBySelf(); i++) Thread.sleep(50);
    }

    @Test
    public void pushMessagePostsBigPictureOnlyWhenNotificationsOn() throws InterruptedException {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent message = new Intent(app(), MyFirebaseMessagingService.class)
                .putExtra("message", "New topic: Services").putExtra("image", "file:///no/image.png");
        // With notifications off, the message is delivered but nothing is posted. commit writes
        // synchronously, so the value is in place before the service runs.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("get_app_notifications", false).commit();
        deliver(message);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("get_app_notifications", true).commit();
        deliver(message);
        // With the switch on, notification id 0 uses channel notifyy, which the service also
        // registers. It takes the message as its title, uses the big-picture template, and opens
        // HomeActivity through an immutable pending intent.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("notifyy", n.getChannelId());
        assertTrue(nm.getNotificationChannel("notifyy") != null);
        assertEquals("New topic: Services", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(HomeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(n.contentIntent.isImmutable());
    }
}
