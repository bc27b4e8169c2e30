/*
 * Robolectric tests that drive the intro, sign-in, settings and welcome screens through their
 * views and check what they store and start. The helpers advance the main looper's clock after
 * each action so posted work runs, read the latest snackbar text, read database values through a
 * listener, switch connectivity off and back on, and answer the Google sign-in request. Tests
 * share state through the AppLaunch and AppVeryFirstLaunch preference files, the database and
 * FirebaseAuth.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.SignInActivity;
import com.galledor.letmeandroid.ui.UserWelcomeActivity.UserWelcomeScreen;
import com.galledor.letmeandroid.ui.settings.SettingsApp;
import com.galledor.letmeandroid.ui.walkthrough.IntroActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Intro walkthrough, sign-in, settings with sign-out, and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The Robolectric application, used as the context for preferences and system services.
     */
    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every main-looper task due within the next ms milliseconds of simulated time; the
     * welcome test uses this to step 2900 ms and then 200 ms.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The 100 ms idle lets work posted by the click run before the caller asserts.
        idle(100);
    }

    /** Text of the snackbar shown last. */
    static String snack(Activity a) {
        // The wait gives a just-shown snackbar time to enter the view tree before the search.
        idle(500);
        return find(a.getWindow().getDecorView(), R.id.snackbar_text);
    }

    /**
     * Depth-first search that returns the text of the last shown view with the id in tree order,
     * or null when none is shown.
     */
    static String find(View v, int id) {
        // isShown also requires every ancestor to be visible; the cast assumes the view with this
        // id is a TextView.
        String s = v.getId() == id && v.isShown() ? ((TextView) v).getText().toString() : null;
        // The instanceof test sits in the loop condition, so leaf views run the loop zero times.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String c = find(((ViewGroup) v).getChildAt(i), id);
            s = c != null ? c : s;
        }
        return s;
    }

    /** The database stand-in's value at the path, as the app's listeners receive it. */
    static String read(String path) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but must still write the result.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { value[0] = s.getValue(Object.class); }
            public void onCancelled(DatabaseError e) { }
        });
        // The short idle lets a callback posted to the main looper run; if no value came, the
        // method returns the text "null".
        idle(10);
        // Maps print as key=value pairs, which is why tests check the result with contains, such
        // as "userName=Ada".
        return String.valueOf(value[0]);
    }

    static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return app().getSharedPreferences(name, 0);
    }

    /**
     * Clears the active network so the device reads as offline and returns the old info; pass that
     * to online to restore it.
     */
    static NetworkInfo offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return on;
    }

    static void online(NetworkInfo on) {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on);
    }

    /** What Google sign-in answers for a chosen account. */
    static Intent account(String name) {
        return new Intent().putExtra("displayName", name).putExtra("email", name + "@mail.example")
                .putExtra("photoUrl", "content://photos/" + name).putExtra("idToken", "token-" + name);
    }

    /** Answers the pending sign-in request of the activity. */
    static void answerSignIn(Activity a, int result, Intent data) {
        // A start for a result is recorded in both started-activity queues; the next line drops
        // its plain copy, so later getNextStartedActivity calls see only what follows, such as
        // HomeActivity.
        Intent signIn = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        // Fails the test if the screen started anything other than the Google sign-in request.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        // Delivers the result code and data to the activity's onActivityResult.
        shadowOf(a).receiveResult(signIn, result, data);
        idle(100);
    }

    /** Glide fails every web image at once, so no test goes to the network. */
    @Before
    public void noNetworkImages() {
        OfflineImages.install(null, null);
    }

    @Test
    public void introSlidesThenSignInStoresUserAndOpensHome() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class, new Intent(app(), IntroActivity.class)).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        FloatingActionButton next = a.findViewById(R.id.next_btn);
        assertEquals(5, pager.getAdapter().getCount());
        // Each click moves one page forward, so these four clicks go from page 0 to page 4, the
        // last one.
        click(a, R.id.next_btn);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(a.getResources().getColor(R.color.screen_two_fab), next.getBackgroundTintList().getDefaultColor());
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals("Sign-in to continue.", snack(a));
        // On a page after the first, back steps to the previous page instead of leaving the
        // screen.
        a.onBackPressed();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        // Returns to page 4, where the sign-in button is.
        click(a, R.id.next_btn);

        click(a, R.id.google_signin_btn);
        answerSignIn(a, Activity.RESULT_OK, account("Ada"));

        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ada", prefs("AppLaunch").getString("user_name", null));
        assertEquals("Ada@mail.example", prefs("AppLaunch").getString("email_id", null));
        assertEquals("content://photos/Ada", prefs("AppLaunch").getString("profile_img", null));
        assertFalse(prefs("AppLaunch").getBoolean("finish", true));
        // Signing in from the intro stores 10000 ms, while SignInActivity's welcome-back path
        // stores 1500 ms.
        assertEquals(10000, prefs("AppVeryFirstLaunch").getInt("splash_duration", 0));
        String users = read(a.getString(R.string.user_auth));
        assertTrue(users, users.contains("userName=Ada") && users.contains("email=Ada@mail.example"));
    }

    @Test
    public void introOfflineRetryCancelledSignInThenAccountWithoutPhoto() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class, new Intent(app(), IntroActivity.class)).setup().get();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(4);
        // Jumps straight to the last page and lets anything it schedules run before the button is
        // pressed.
        idle(3000);
        NetworkInfo on = offline();
        click(a, R.id.google_signin_btn);
        assertEquals("No internet connection", snack(a));
        // Retrying while still offline shows the same snackbar again and starts no sign-in
        // request.
        click(a, R.id.snackbar_action);
        assertEquals("No internet connection", snack(a));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        online(on);
        // Once online, the retry action starts the sign-in request answered below.
        click(a, R.id.snackbar_action);

        answerSignIn(a, Activity.RESULT_CANCELED, null);
        assertEquals("Sign-in to continue.", snack(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.google_signin_btn).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.google_signin_btn);
        Intent noPhoto = account("Eve");
        // Without a photo, sign-in still succeeds, and no profile_img key is written at all.
        noPhoto.removeExtra("photoUrl");
        answerSignIn(a, Activity.RESULT_OK, noPhoto);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Eve", prefs("AppLaunch").getString("user_name", null));
        assertFalse(prefs("AppLaunch").contains("profile_img"));
    }

    /** A screen that was stopped and started again goes home once on sign-in, not once per start. */
    @Test
    public void restartedSignInScreensOpenHomeOnce() {
        // Each screen is stopped and started again before signing in, and exactly one HomeActivity
        // start is expected.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(SignInActivity.class, IntroActivity.class)) {
            org.robolectric.android.controller.ActivityController<? extends Activity> c =
                    Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().pause().stop().restart().resume();
            Activity a = c.get();
            // The intro's sign-in button is on its last page.
            if (a instanceof IntroActivity) ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(4);
            idle(3000);
            click(a, R.id.google_signin_btn);
            answerSignIn(a, Activity.RESULT_OK, account("Flo"));
            int home = 0;
            // Drains every started intent and counts those aimed at HomeActivity; the assertion
            // message names the screen that failed.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                home += HomeActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
            }
            assertEquals(screen.getName(), 1, home);
            c.pause().stop();
            // Pausing, stopping and signing out leave the next screen in the loop to start signed
            // out.
            com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        }
    }

    @Test
    public void signInCancelledThenWelcomeBackOpensHomeInNewTask() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class, new Intent(app(), SignInActivity.class)).setup().get();
        NetworkInfo on = offline();
        click(a, R.id.google_signin_btn);
        assertEquals("No internet connection", snack(a));
        click(a, R.id.snackbar_action);
        assertEquals("No internet connection", snack(a));
        online(on);
        click(a, R.id.snackbar_action);
        answerSignIn(a, Activity.RESULT_CANCELED, null);
        // Unlike the intro, SignInActivity also shows a toast on cancel.
        assertEquals("Cancelled!", ShadowToast.getTextOfLatestToast());
        assertEquals("Sign-in to continue.", snack(a));
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.google_signin_btn);
        // A successful result with no account data starts nothing, hides the progress bar and
        // shows the button again.
        answerSignIn(a, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, a.findViewById(R.id.progressbar_google_signin).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.google_signin_btn).getVisibility());

        click(a, R.id.google_signin_btn);
        answerSignIn(a, Activity.RESULT_OK, account("Bob"));
        assertEquals("Welcome Back!!", snack(a));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals requires exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertFalse(prefs("AppLaunch").getBoolean("sign_in", true));
        assertEquals(1500, prefs("AppVeryFirstLaunch").getInt("splash_duration", 0));
        assertTrue(a.isFinishing());
    }

    static PreferenceFragment settings() {
        // Builds the settings screen and returns the PreferenceFragment it places in
        // android.R.id.content once the idle has run its transaction.
        Activity a = Robolectric.buildActivity(SettingsApp.class, new Intent(app(), SettingsApp.class)).setup().get();
        idle(100);
        return (PreferenceFragment) a.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the preference's row in the settings list. */
    static void tap(PreferenceFragment f, String key) {
        // Clicks the list row whose Preference has the key; if no row matches, nothing is clicked
        // and no error is raised.
        ListView list = f.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, i);
            }
        }
        idle(100);
    }

    @Test
    public void settingsSwitchesAndSliderDuration() {
        PreferenceFragment f = settings();
        SharedPreferences prefs = f.getPreferenceManager().getSharedPreferences();
        Preference duration = f.findPreference("home_slider_duration_list_pref");
        // "6 seconds" is the duration summary before any change.
        assertEquals("6 seconds", duration.getSummary());
        tap(f, "get_app_notifications");
        assertEquals("You Un-subscribed for Notifications", snack(f.getActivity()));
        assertFalse(prefs.getBoolean("get_app_notifications", true));
        tap(f, "get_app_notifications");
        assertEquals("You Subscribed for Notifications", snack(f.getActivity()));

        tap(f, "slider_switch");
        // Turning the slider switch off also disables the duration preference, and turning it back
        // on enables it again.
        assertFalse(prefs.getBoolean("slider_switch", true));
        assertFalse(duration.isEnabled());
        tap(f, "slider_switch");
        assertTrue(duration.isEnabled());
        tap(f, "home_slider_duration_list_pref");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        idle(100);
        assertEquals("10 seconds", duration.getSummary());
        assertEquals("10 seconds", prefs.getString("home_slider_duration_list_pref", null));
    }

    @Test
    public void signOutWritesRecordAndOpensSignIn() {
        // The name and email seeded here reappear in the sign-out record checked below.
        prefs("AppLaunch").edit().putString("user_name", "Cy").putString("email_id", "cy@mail.example").apply();
        PreferenceFragment f = settings();
        tap(f, "sign_out");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);

        // Keys userName and emailId match SignOutRequest's getters.
        String records = read(f.getString(R.string.user_not_auth));
        assertTrue(records, records.contains("userName=Cy") && records.contains("emailId=cy@mail.example"));
        // Signing out sets sign_in to true, while a welcome-back sign-in sets it to false.
        assertTrue(prefs("AppLaunch").getBoolean("sign_in", false));
        Intent signIn = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, signIn.getFlags());
    }

    @Test
    public void welcomeShowsUserThenHomeAfterThreeSeconds() {
        prefs("AppLaunch").edit().putString("user_name", "Dee")
                .putString("profile_img", "android.resource://" + app().getPackageName() + "/" + R.drawable.app_logo_vishal).apply();
        UserWelcomeScreen a = Robolectric.buildActivity(UserWelcomeScreen.class, new Intent(app(), UserWelcomeScreen.class)).setup().get();
        assertEquals("Dee", ((TextView) a.findViewById(R.id.tv_username_welcome)).getText().toString());
        assertTrue(((ImageView) a.findViewById(R.id.img_user)).getDrawable() != null);
        // 2900 ms in, nothing has started; 200 ms more passes 3000 ms, and HomeActivity has
        // started and the screen is finishing.
        idle(2900);
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(200);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
