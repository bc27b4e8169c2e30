/*
 * Checks where HomeActivity sends the user at start-up, driven only by boolean flags written to
 * SharedPreferences before launch. Each test stores its flags and builds HomeActivity from the
 * launcher intent. It then advances the main looper's clock and inspects the next started activity
 * or the views' visibility. OfflineImages runs first, so no image load reaches the network.
 */
package com.galledor.letmeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.SignInActivity;
import com.galledor.letmeandroid.ui.walkthrough.IntroActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start-up routing: the splash of HomeActivity, started as the launcher starts it, opens what the stored state says. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void noNetworkImages() {
        OfflineImages.install(null, null);
    }

    /**
     * Builds HomeActivity with the intent the launcher uses and runs it through setup, which
     * creates, starts, resumes and shows it.
     */
    private HomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * commit writes synchronously, so the flag is stored before launch reads it. Robolectric
     * starts each test with empty preferences, so any flag a test does not store falls to the
     * app's default.
     */
    private static void store(String file, String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    @Test
    public void cleanInstallOpensTheIntroAfterTheSplash() {
        HomeActivity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.activity_splash_screen).getVisibility());
        // Back pressed while the splash is showing is expected to show a toast and start nothing
        // yet.
        home.onBackPressed();
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        // Nothing has been started until the simulated clock moves past the splash's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(IntroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutUserIsSentToSignIn() {
        store("AppLaunch", "sign_in", true);
        HomeActivity home = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void afterTheIntroTheHomeContentIsRevealed() {
        store("AppLaunch", "finish", false);
        store("AppVeryFirstLaunch", "first_time", false);
        HomeActivity home = launch();
        // Waits four simulated seconds, twice as long as the routing tests, before checking the
        // final visibilities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeactivitycoordinator).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.activity_splash_screen).getVisibility());
        // A null result means no other screen was started, so the home content stays in this
        // activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
