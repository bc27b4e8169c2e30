/*
 * Runs the home screen. On a normal start it shows a splash whose progress bar fills over a stored
 * duration, then uses stored launch flags to open sign-in, open the intro, or reveal the home
 * content. The home content is a collapsing header with an auto-advancing image slider, fed by a
 * data listener that refills a list shared with the adapter, plus a fragment placed in
 * content_main. One Timer field drives the slider: it is cancelled whenever the header collapses,
 * the drawer opens or the activity pauses or stops, and rebuilt with the preferred delay when
 * these reverse. Back presses go through a two-press exit guard.
 */
package com.galledor.letmeandroid.ui.HomeActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.transformer.ZoomPageTransformer;
import com.galledor.letmeandroid.ui.About.AboutActivity;
import com.galledor.letmeandroid.ui.Donation.DonationActivity;
import com.galledor.letmeandroid.ui.FeedbackActivity.FeedbackAndSuggestion;
import com.galledor.letmeandroid.ui.SignInActivity;
import com.galledor.letmeandroid.ui.HomeActivity.slider.SliderAdapter;
import com.galledor.letmeandroid.ui.settings.SettingsApp;
import com.galledor.letmeandroid.ui.walkthrough.IntroActivity;
import com.galledor.letmeandroid.utils.NetworkUtils;
import com.galledor.letmeandroid.utils.ThumbnailPreloader;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends NavigationDrawerActivity implements HomeFragment.SearchListener {

    /**
     * Static, so it lives for the whole process: the call it guards in onCreate runs once even
     * when the activity is recreated.
     */
    static boolean persistenceEnabled = false;
    private DisplayMetrics displayMetrics;

    /**
     * Set by the first back press and cleared 3000 ms later; a second press while it is true sends
     * the user to the home screen.
     */
    private boolean exitPending;
    /**
     * Must be set through setActionListener before a confirmed exit, since onBackPressed calls
     * onAction on it directly.
     */
    ActionListener actionListener;
    private AppBarLayout appBarLayout2;
    private DrawerLayout drawerLayout2;
    private ViewPager viewPager2;
    /**
     * At most one live timer: every restart path cancels the old one first, or two timers would
     * advance the slider at twice the rate.
     */
    private Timer slideTimer;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced; SliderTask reads its size on every tick.
     */
    private ArrayList<String> sliderImages = new ArrayList<>();
    private DatabaseReference sliderImagesRef;
    private SliderAdapter pagerAdapter;
    private ThumbnailPreloader sliderLoader;
    private Snackbar snackbar;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder showcase;
    private RelativeLayout welcomeBox;
    com.mikepenz.materialdrawer.Drawer navDrawer = null;
    private CircleIndicator circleIndicator;
    private RelativeLayout splashScreen;

    /**
     * Called from the other drawer screens. If the caller is already this activity, only its
     * options menu is closed. Otherwise a new Home task starts, unless "Home" is already the
     * selected item. The NavDrawerHome extra makes onCreate skip the splash, and CLEAR_TASK
     * removes the old back stack so Home becomes the root.
     */
    public static void openHomeFrom(NavigationDrawerActivity callingActivity) {
        if (callingActivity instanceof HomeActivity) {
            callingActivity.closeOptionsMenu();
        } else {
            if (!callingActivity.getCurrentLabel().equals("Home")) {
                Intent intent = new Intent(callingActivity, HomeActivity.class);
                intent.putExtra("NavDrawerHome", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                callingActivity.startActivity(intent);
                callingActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                callingActivity.setCurrentLabel("Home");
            }
        }
    }

    /**
     * Writes first_time under AppVeryFirstLaunch; showDoneText stores false, which isFirstLaunch
     * reads on every later launch.
     */
    private void setFirstLaunch(boolean value) {
        SharedPreferences.Editor editor = HomeActivity.this.getApplicationContext().getSharedPreferences("AppVeryFirstLaunch", MODE_PRIVATE).edit();
        editor.putBoolean("first_time", value);
        editor.apply();
    }

    /**
     * Defaults to true when nothing is stored, so on a clean install a user who is not signed in
     * reaches openIntro when the splash animation ends.
     */
    public boolean isLaunchFinished() {
        SharedPreferences sharedPreferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        return sharedPreferences.getBoolean("finish", true);
    }

    /**
     * Defaults to false; when true, the splash end goes to SignInActivity before any other check.
     */
    public boolean isSignedIn() {
        SharedPreferences sharedPreferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        return sharedPreferences.getBoolean("sign_in", false);
    }

    protected void openIntro() {
        Intent hello = new Intent(HomeActivity.this, IntroActivity.class);
        startActivity(hello);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onSearchStarted() {
        appBarLayout2.setExpanded(false, true);
    }

    @Override
    public void onBackPressed() {

        // While the splash is visible, back only shows a toast, so the splash cannot be left this
        // way.
        if (splashScreen.getVisibility() == View.VISIBLE) {
            Toast.makeText(getApplicationContext(), "Loading...", Toast.LENGTH_SHORT).show();
        } else {
            if (drawer.isDrawerOpen()) {
                drawer.closeDrawer();
            } else {
                // This branch is the confirmed exit. It starts the system home screen rather than
                // finishing, so this activity stays alive. It then resets the header and pager so
                // the screen is back at its first slide on return.
                if (exitPending) {

                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startActivity(startMain);

                    appBarLayout2.setExpanded(true, true);
                    viewPager2.setCurrentItem(0);
                    actionListener.onAction();
                    snackbar.dismiss();
                } else {
                    // This branch is the first press: it arms the flag and shows the exit prompt
                    // on the coordinator.
                    exitPending = true;

                    snackbar = Snackbar
                            .make(findViewById(R.id.homeactivitycoordinator), "Press back again to exit."
                                    , Snackbar.LENGTH_LONG);
                    final View snackbarView = snackbar.getView();
                    snackbar.show();
                    // The listener removes itself on the first pre-draw, so the layout-params
                    // change runs only once, before the snackbar is first drawn. Returning true
                    // lets that frame draw.
                    snackbarView.getViewTreeObserver().
                            addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            snackbarView.getViewTreeObserver().
                                                    removeOnPreDrawListener(this);
                                            ((CoordinatorLayout.LayoutParams) snackbarView.
                                                    getLayoutParams()).
                                                    setBehavior(null);
                                            return true;
                                        }
                                    }
                            );
                    // After 3000 ms the guard disarms; a later press starts the prompt again.
                    new Handler().postDelayed(this::resetExitPending, 3000);
                }
            }
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_home);

        // Metrics must be read before bindViews, which sizes the logo from widthPixels.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        bindViews();

        // A new fragment instance is created on every onCreate, tagged with its own
        // getTag.
        HomeFragment homeFragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().
            replace(R.id.content_main, homeFragment, homeFragment.getTag()).commit();

        setupDrawer(this, savedInstanceState, 1L);

        // Only the intent built by openHomeFrom carries NavDrawerHome. With it, the splash is
        // skipped, the drawer is unlocked and the coordinator is shown at once. With no extras, or
        // extras without that key, the splash runs.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("NavDrawerHome")) {
                drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                splashScreen.setVisibility(View.GONE);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.homeactivitycoordinator);
                coordinatorLayout.setVisibility(View.VISIBLE);
            } else {
                showSplash();
            }
        } else {
            showSplash();
        }

        // Uses drawerLayout2 from bindViews, and starts the first slider timer.
        setupDrawerToggle2();

        if (!persistenceEnabled) {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
            persistenceEnabled = true;
        }

        // A single space keeps the title blank while expanded; the listener below swaps in "HOME"
        // only when fully collapsed.
        collapsingToolbar.setTitle(" ");
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);

        appBarLayout2.setExpanded(true);

        // The header takes a fixed share of the screen height: a 1920 px tall screen gives 1920 /
        // 2.8999 = 662.09, truncated to 662 px.
        collapsingToolbar.getLayoutParams().height = (int) (displayMetrics.heightPixels / 2.8999);
        // The offset i is 0 when fully expanded and -totalScrollRange when fully collapsed, so a
        // sum of zero means collapsed. The range is cached on the first callback, with -1 meaning
        // not read yet. With a range of 500 and i = -500, the title becomes HOME and the timer
        // stops. The first other offset after that counts as re-expanding: the title is blanked
        // and the timer restarts with a 4000 ms first delay. Offsets seen while not collapsed
        // change nothing.
        appBarLayout2.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean collapsed = false;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                if (totalScrollRange + i == 0) {
                    collapsingToolbar.setTitle("HOME");
                    collapsed = true;
                    if (slideTimer != null) {
                        slideTimer.cancel();
                        slideTimer.purge();
                    }
                } else if (collapsed) {
                    collapsingToolbar.setTitle(" ");
                    collapsed = false;
                    if (slideTimer != null) {
                        slideTimer.cancel();
                        slideTimer.purge();
                    }
                    if (isSliderEnabled()) {
                        slideTimer = new Timer();
                        slideTimer.scheduleAtFixedRate(new HomeActivity.SliderTask(), 4000, getSliderDelay());
                    }
                }
            }
        });

        // The query path comes from the slider_images string resource.
        sliderImagesRef = FirebaseDatabase.getInstance().getReference(getString(R.string.slider_images));

        // Each callback rebuilds the shared list from every child, read as a String, and then
        // calls the adapter. pagerAdapter is read when the callback fires, not when it is
        // registered; any exception thrown there is ignored.
        sliderImagesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                try {
                    sliderImages.clear();
                    for (com.google.firebase.database.DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        String slideItem = snapshot.getValue(String.class);
                        sliderImages.add(slideItem);
                    }
                    pagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError firebaseError) {
            }
        });


        // The adapter is given the same list the listener refills.
        pagerAdapter = new SliderAdapter(this, sliderImages);

        viewPager2.setAdapter(pagerAdapter);
        circleIndicator.setViewPager(viewPager2);

        // Add dataSetObserver of circleIndicator to pagerAdapter
        pagerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());

        // Runs after the adapter is attached, so every later page change uses the fixed-duration
        // scroller.
        setSliderScroller();

        // Scales are applied to the view with id image_viewz inside each page.
        final ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer().addConfig(
            new ZoomPageTransformer.ZoomConfig(R.id.image_viewz, 2.0F, 2.0F));
        viewPager2.setPageTransformer(true, zoomPageTransformer);

        // Marks Home as the selected drawer item, which openHomeFrom checks on other screens.
        setCurrentLabel("Home");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch returns true, including unmatched ids, so no item reaches the superclass
        // handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                drawer.openDrawer();
                break;
            case R.id.action_settings_home_activity:
                // While isSettingFirstClick() is true, a prompt is shown instead of opening
                // settings.
                if (isSettingFirstClick()) {
                    showSettingsPrompt(this);
                } else {
                    SettingsApp.launch(this);
                }
                break;
            case R.id.about_developer_menu:
                AboutActivity.launch(HomeActivity.this);
                break;
            case R.id.donate_menu:
                DonationActivity.start(HomeActivity.this);
                break;
            case R.id.help_menu:
                FeedbackAndSuggestion.openFeedback(this);
                break;
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();

        // The slider stops when the activity is paused, so no ticks run in the background.
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer.purge();
        }

        // Only after the first launch is the splash animation paused and resumed with the
        // activity. During the first launch it keeps its own timing through a pause.
        if (progressAnimator != null && !isFirstLaunch()) {
            progressAnimator.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on every resume so the layout keeps drawing behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // If drawer.isDrawerOpen() is true the timer is only cancelled. Otherwise it restarts only when the
        // header is not collapsed: the app bar's top is its offset, and offset plus range is zero
        // when collapsed, as in the offset listener.
        if (drawer.isDrawerOpen()) {
            if (slideTimer != null) {
                slideTimer.cancel();
                slideTimer.purge();
            }
        } else {
            if (appBarLayout2.getTotalScrollRange() + appBarLayout2.getTop() != 0) {
                if (slideTimer != null) {
                    slideTimer.cancel();
                    slideTimer.purge();
                }
                if (isSliderEnabled()) {
                    slideTimer = new Timer();
                    slideTimer.scheduleAtFixedRate(new HomeActivity.SliderTask(), 4000, getSliderDelay());
                }
            }
        }
        if (progressAnimator != null && !isFirstLaunch()) {
            progressAnimator.resume();
        }

        refreshNavigation(false);
        sliderImagesRef.keepSynced(true);
    }

    @Override
    protected void onStop() {
        // Cancelled here too, so no timer survives into the stopped state.
        super.onStop();
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer.purge();
        }
    }

    /**
     * The non-null guard stops a second tutorial from starting while one is active;
     * onShowcaseDismissed clears it. The target is the toolbar's child at index 1, so this depends
     * on the toolbar's child order.
     */
    public void showTutorial() {
        if (showcase != null) return;

        showcase = new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this)
            .setPrimaryText("Navigation Drawer")
            .setSecondaryText("Tap on this hamburger icon to navigate between different screens.")
            .setAnimationInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator())
            .setAutoDismiss(false)
            .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
            .setAutoFinish(false)
            .setCaptureTouchEventOutsidePrompt(true)
            .setIcon(R.drawable.ic_menu_black_24dp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.appbar);
        showcase.setTarget(toolbar.getChildAt(1));
        showcase.setPromptStateChangeListener((showCaseView, step) -> onShowcaseDismissed(showCaseView, step)).show();
    }


    /**
     * At step 3, the view is acted on, the guard is cleared and setNavFirstClick(false) is stored.
     * At step 8, only the guard is cleared. Any other step leaves showcase set, so showTutorial
     * returns early.
     */
    private void onShowcaseDismissed(uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt view, int stepNumber) {
        if (stepNumber == 3) {
            view.finish();
            showcase = null;
            setNavFirstClick(false);
        } else if (stepNumber == 8) {
            showcase = null;
        }

    }

    /**
     * collapsingToolbar is inherited and is assigned here. The splash logo height is 2/5 of the
     * screen width: a 1080 px wide screen gives 432 px.
     */
    private void bindViews() {
        splashScreen = (RelativeLayout) findViewById(R.id.activity_splash_screen);
        drawerLayout2 = DrawerLayout.class.cast(findViewById(R.id.drawer_layout));
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout2 = (AppBarLayout) findViewById(R.id.app_bar_layout_home);
        viewPager2 = (ViewPager) findViewById(R.id.view_pager);
        circleIndicator = (CircleIndicator) findViewById(R.id.circleIndicator);
        welcomeBox = (RelativeLayout) findViewById(R.id.user_welcome_screen_mainbox);
        ImageView imageLogo = (ImageView) findViewById(R.id.logo_splash_screen);
        double height = displayMetrics.widthPixels / 2.5;
        imageLogo.getLayoutParams().height = (int) height;
    }

    private boolean isVibrateOnStart() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPref.getBoolean("vibrate_on_start_switch", true);
    }

    /**
     * Reads the preference (default on). When it is on, the device vibrates for 50 ms; when it is
     * off, any vibration is cancelled.
     */
    private void vibrateOnStart() {
        final Vibrator vibratorService = (Vibrator)
            getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        if (isVibrateOnStart()) {
            assert vibratorService != null;
            vibratorService.vibrate(50);
        } else if (!isVibrateOnStart()) {
            assert vibratorService != null;
            vibratorService.cancel();
        }
    }

    /**
     * Reflection writes a ScrollerWithDuration into ViewPager's declared field "mScroller". If the field
     * is missing or has another type, the exception is printed and the pager is left as it was.
     */
    private void setSliderScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Scroller scroller = new ScrollerWithDuration(viewPager2.getContext());
            mScroller.set(viewPager2, scroller);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the stored label to milliseconds. Any label outside the four cases keeps the initial
     * 4000: "6 seconds" gives 6000, but "12 seconds" gives 4000. The first tick is always
     * scheduled at 4000 ms, and this value only sets the interval after it.
     */
    private int getSliderDelay() {
        String sliderDuration = getSliderDurationPref();
        int sliderDelay = 4000;
        switch (sliderDuration) {
            case "4 seconds":
                sliderDelay = 4000;
                break;
            case "6 seconds":
                sliderDelay = 6000;
                break;
            case "8 seconds":
                sliderDelay = 8000;
                break;
            case "10 seconds":
                sliderDelay = 10000;
                break;
            default:
                break;
        }
        return sliderDelay;
    }

    private String getSliderDurationPref() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored this returns "6 seconds", so an unset preference advances every 6000
        // ms.
        return sharedPref.getString("home_slider_duration_list_pref", "6 seconds");
    }

    private boolean isSliderEnabled() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to enabled; it is checked at every timer restart, so a change takes effect at
        // the next restart.
        return sharedPref.getBoolean("slider_switch", true);
    }

    /**
     * Used as the splash animation length; it is 1000 ms until a value is stored under
     * splash_duration.
     */
    private int getSplashDuration() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AppVeryFirstLaunch", MODE_PRIVATE);
        return sharedPreferences.getInt("splash_duration", 1000);
    }

    private boolean isFirstLaunch() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AppVeryFirstLaunch", MODE_PRIVATE);
        // Defaults to true, so a clean install takes the first-launch paths until showDoneText
        // stores false.
        return sharedPreferences.getBoolean("first_time", true);
    }

    /**
     * The drawer is locked closed so it cannot be opened over the splash. The animation start is
     * posted to the UI thread.
     */
    private void showSplash() {
        splashScreen.setVisibility(View.VISIBLE);
        drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        runOnUiThread(this::startProgressAnimation);
    }

    /**
     * Runs 1500 ms after the reveal, giving the content time to appear before the tutorial check.
     */
    private void scheduleStartupCheck() {
        new Handler().postDelayed(this::onSplashFinished, 1500);
    }

    private void onSplashFinished() {
        // The tutorial is shown only while isNavFirstClick() is still true when the delay ends.
        if (isNavFirstClick()) showTutorial();
        else if (!drawer.isDrawerOpen()) drawer.openDrawer();
    }

    /**
     * Reached only from the splash end, on a launch that is not the first: it reveals the content,
     * vibrates, and returns the slider to its first page.
     */
    private void onLaunchReady() {
        revealOnLayout(R.id.homeactivitycoordinator);

        vibrateOnStart();

        if (isNavFirstClick()) scheduleStartupCheck();

        viewPager2.setCurrentItem(0);
    }

    /**
     * Animates from 0 to the bar's maximum over getSplashDuration(). At start, the slider preload
     * begins only on a first launch whose launch is not finished. At end, a signed-in user goes to
     * SignInActivity and this activity finishes. Otherwise, an unfinished launch that is not the
     * first reveals the content after 1000 ms, and a finished launch opens the intro. For an
     * unfinished first launch, the end callback does nothing.
     */
    private void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofInt(0, progressBar.getMax());
        progressAnimator.setDuration(getSplashDuration());
        progressAnimator.addUpdateListener(this::updateProgress);

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isLaunchFinished() && isFirstLaunch())
                    loadSliderContent(progressBar);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Trace for a clean install: sign_in is false and finish is true, so the first two
                // checks fail and openIntro runs.
                if (isSignedIn()) {
                    startActivity(new Intent(HomeActivity.this, SignInActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.anim_nothing);
                } else if (!isLaunchFinished()) {
                    if (!isFirstLaunch()) {
                        new Handler().postDelayed(HomeActivity.this::onLaunchReady, 1000);
                    }
                } else openIntro();
            }

            @Override
            public void onAnimationResume(Animator animation) {
                Toast.makeText(HomeActivity.this, "Resume", Toast.LENGTH_SHORT).show();
            }
        });

        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator animator) {
        // The animator was built with ofInt, so the animated value is an Integer.
        int animatedValue = (int) animator.getAnimatedValue();
        progressBar.setProgress(animatedValue);
    }

    /**
     * When online, the loading text and bar are shown and every thumbnail preload is started.
     * "Done." appears after a fixed 9500 ms. When offline, an indefinite snackbar offers RETRY.
     * Retrying while still offline calls this method again, which shows a new snackbar. Retrying
     * once online takes the online path.
     */
    private void loadSliderContent(ProgressBar progressBar) {
        Handler handler = new Handler();
        if (NetworkUtils.isNetworkConnected(HomeActivity.this)) {
            TextView loadingText = (TextView) findViewById(R.id.launch_textview);
            loadingText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            sliderLoader = new ThumbnailPreloader(getApplicationContext());
            sliderLoader.preloadAll();
            handler.postDelayed(() -> showDoneText(loadingText), 9500);
        } else {
            Snackbar.make(progressBar.getRootView(), "No internet connection", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isNetworkConnected(HomeActivity.this.getApplicationContext())) {
                            TextView loadingTextView = (TextView) findViewById(R.id.launch_textview);
                            loadingTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            sliderLoader = new ThumbnailPreloader(HomeActivity.this.getApplicationContext());
                            sliderLoader.preloadAll();
                            handler.postDelayed(() -> showDoneText(loadingTextView), 9500);
                        } else {
                            loadSliderContent(progressBar);
                        }
                    }
                }).show();
        }
    }

    /**
     * Fades in "Done." and stores first_time = false. Later launches therefore take the not-first
     * path in onAnimationEnd and have their animation paused and resumed with the activity. It
     * also saves a splash duration of 1500.
     */
    private void showDoneText(TextView textView) {
        textView.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this.getApplicationContext(),
            android.R.anim.fade_in));
        textView.setText("Done.");
        setFirstLaunch(false);
        HomeActivity.this.saveSplashDuration(1500);
    }

    /**
     * Starts the initial slider timer: first tick after 4000 ms, then every getSliderDelay() ms.
     * It then attaches a drawer toggle that stops the timer when the drawer opens and rebuilds it
     * when the drawer closes.
     */
    public void setupDrawerToggle2() {
        if (isSliderEnabled()) {
            slideTimer = new Timer();
            slideTimer.scheduleAtFixedRate(new HomeActivity.SliderTask(), 4000, getSliderDelay());
        }

        ActionBarDrawerToggle drawerToggle2 = new ActionBarDrawerToggle(this, drawerLayout2, toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                if (slideTimer != null) {
                    slideTimer.cancel();
                    slideTimer.purge();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (slideTimer != null) {
                    slideTimer.cancel();
                    slideTimer.purge();
                }
                if (isSliderEnabled()) {
                    slideTimer = new Timer();
                    slideTimer.scheduleAtFixedRate(new HomeActivity.SliderTask(), 4000, getSliderDelay());
                }

            }

            @Override
            public void onDrawerStateChanged(int i) {
            }

        };

        drawerLayout2.addDrawerListener(drawerToggle2);
        drawerToggle2.setDrawerIndicatorEnabled(true);
        drawerToggle2.setDrawerSlideAnimationEnabled(true);
        drawerToggle2.syncState();
        drawer.setActionBarDrawerToggle(drawerToggle2);
    }

    // Interfaces
    public interface ActionListener {
        /**
         * Called from onBackPressed on a confirmed exit.
         */
        void onAction();
    }

    // Slider Auto Scroll
    public class SliderTask extends TimerTask {


        /**
         * TimerTask runs on the timer's own thread, so the page change is posted to the UI thread,
         * where views must be changed.
         */
        @Override
        public void run() {

            runOnUiThread(this::advanceSlide);
        }

        /**
         * Wraps to the first page after the last: with 3 images it goes 0, 1, 2, 0. With an empty
         * list, itemCount - 1 is -1, so it always sets page 0.
         */
        private void advanceSlide() {
            int itemCount = sliderImages.size();
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            } else {
                viewPager2.setCurrentItem(0);
            }
        }
    }

    /**
     * Both startScroll overloads pass scrollDuration and ignore any duration given. Every scroll
     * started through this scroller, whether an auto-advance or a programmatic page change, takes
     * 2000 ms.
     */
    public class ScrollerWithDuration extends Scroller {
        /**
         * Fixed at 2000 ms; nothing in this class changes it after construction.
         */
        private int scrollDuration = 2000;

        public ScrollerWithDuration(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }
}
