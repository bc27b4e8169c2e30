package com.galledor.letmeandroid.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.ui.BasicActivities.BasicActivity;
import com.galledor.letmeandroid.ui.BasicActivities.BasicTabsActivity;
import com.galledor.letmeandroid.ui.BottomNavigationView.BottomNavigationActivity;
import com.galledor.letmeandroid.ui.Donation.DonationActivity;
import com.galledor.letmeandroid.ui.FeedbackActivity.FeedbackAndSuggestion;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.ui.HomeActivity.IdleTimerTask;
import com.galledor.letmeandroid.ui.ShareAppActivity;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.ColorPaletteActivity;
import com.galledor.letmeandroid.ui.Tools.ThemeTryActivity;
import com.galledor.letmeandroid.ui.settings.SettingsApp;
import com.galledor.letmeandroid.utils.AppUtils;
import com.galledor.letmeandroid.utils.RevealListenerAdapter;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Base of the app's screens: the MaterialDrawer with the user's profile and an item for Home,
 * every topic and the tools, plus the toolbar, tab, FAB, seek-bar and image helpers the screens
 * and their fragments share. onCreate assumes no view: each screen calls the helpers it needs
 * after setContentView, and the helpers find the views by the ids they are given.
 */
public class NavigationDrawerActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    protected Drawer drawer;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    protected AppBarLayout appBarLayout;
    protected ImageView blurImageView;
    protected ImageView blurImage;
    protected ImageView headerImage;
    // The FAB that setupFab sets up; the tabbed screen shows and hides it by page.
    protected FloatingActionButton navigationBar;

    private long selectedIdentifier;
    private Timer peekTimer;

    public NavigationDrawerActivity() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachActivity(this);
    }

    /**
     * A screen opened by a long press on a home card stays only while the finger is down: the
     * peek timer backs out once the card has been released, and the flags are cleared here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (peekTimer != null) {
            peekTimer.cancel();
            peekTimer = null;
            SharedPreferences.Editor editor = getSharedPreferences("Touch", MODE_PRIVATE).edit();
            editor.putBoolean("touch", false);
            editor.putBoolean("touch_long", false);
            editor.apply();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (drawer != null) {
            outState = drawer.saveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    // Drawer

    /**
     * Builds the drawer and selects the item with the given identifier (Home is 1, a topic has
     * its itemSelectedIdentifier). The toolbar is the screen's R.id.appbar unless a setup helper
     * found it already. A screen whose layout holds its own R.id.drawer_layout gets the drawer
     * inside that layout; any other screen is wrapped in MaterialDrawer's own.
     */
    public void setupDrawer(Activity activity, Bundle savedInstanceState, long identifier) {
        selectedIdentifier = identifier;
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.appbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }

        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                Glide.with(imageView.getContext()).load(uri).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
            }

            @Override
            public void cancel(ImageView imageView) {
                Glide.with(imageView.getContext()).clear(imageView);
            }
        });
        AccountHeader header = new AccountHeaderBuilder()
                .withActivity(activity)
                .withHeaderBackground(R.color.colorPrimary)
                .withSelectionListEnabledForSingleProfile(false)
                .addProfiles(new ProfileDrawerItem()
                        .withName(getUserName())
                        .withEmail(getUserEmail())
                        .withIcon(getUserImage()))
                .build();

        DrawerBuilder builder = new DrawerBuilder()
                .withActivity(activity)
                .withToolbar(toolbar)
                .withActionBarDrawerToggle(false)
                .withAccountHeader(header)
                .withDrawerItems(drawerItems())
                .withSelectedItem(identifier)
                .withSavedInstance(savedInstanceState)
                .withOnDrawerItemClickListener(this::onDrawerItemClick);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawer = builder.withDrawerLayout(drawerLayout).buildView();
            drawerLayout.addView(drawer.getSlider());
        } else {
            drawer = builder.build();
        }
    }

    public void setupDrawer(Activity activity, long identifier) {
        setupDrawer(activity, null, identifier);
    }

    /**
     * Home, the topics of the home screen (json/items_home_screen.json) as one plain list, and the
     * tools. Topic items carry their Option as the tag and its itemSelectedIdentifier.
     */
    private List<IDrawerItem> drawerItems() {
        List<IDrawerItem> items = new ArrayList<>();
        items.add(new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.ic_home_black_24dp).withIdentifier(1).withTag("Home"));
        try {
            InputStream is = getAssets().open("json/items_home_screen.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            JSONObject sections = new JSONObject(new String(buffer, "UTF-8"));
            Iterator<String> names = sections.keys();
            while (names.hasNext()) {
                JSONArray topics = sections.getJSONArray(names.next());
                for (int i = 0; i < topics.length(); i++) {
                    JSONObject topic = topics.getJSONObject(i);
                    Option option = new Option(topic.getString("title"), topic.getString("url"),
                            topic.getBoolean("isContainTabs"), topic.getInt("itemSelectedIdentifier"));
                    items.add(new PrimaryDrawerItem().withName(option.getLabel()).withIdentifier(option.getStartValue()).withTag(option));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        items.add(new PrimaryDrawerItem().withName("Bottom Navigation").withIdentifier(R.id.bottomnavigation_basic).withTag("Bottom Navigation"));
        String[] tools = {"Settings", "Theme Try", "Color Palette", "Feedback", "Share", "Donate", "Rate"};
        for (String tool : tools) {
            items.add(new PrimaryDrawerItem().withName(tool).withSelectable(false).withTag(tool));
        }
        return items;
    }

    /**
     * Opens the item through the screen's own opener; each opener only closes the options menu
     * when this is already its screen. Returning false lets the drawer close.
     */
    private boolean onDrawerItemClick(View view, int position, IDrawerItem item) {
        Object tag = item.getTag();
        if (tag instanceof Option) {
            Option option = (Option) tag;
            if (option.getChecked()) {
                BasicTabsActivity.openDemoActivity(this, option);
            } else {
                BasicActivity.navigateTo(this, option);
            }
            return false;
        }
        switch ((String) tag) {
            case "Home":
                HomeActivity.openHomeFrom(this);
                break;
            case "Bottom Navigation":
                BottomNavigationActivity.launch(this);
                break;
            case "Settings":
                SettingsApp.launch(this);
                break;
            case "Theme Try":
                ThemeTryActivity.startThemeTry(this);
                break;
            case "Color Palette":
                ColorPaletteActivity.open(this);
                break;
            case "Feedback":
                FeedbackAndSuggestion.openFeedback(this);
                break;
            case "Share":
                ShareAppActivity.start(this);
                break;
            case "Donate":
                DonationActivity.start(this);
                break;
            case "Rate":
                AppUtils.openPlayStore(this);
                break;
        }
        return false;
    }

    /**
     * Adds the hamburger toggle to the drawer built by setupDrawer.
     */
    public void setupNavigationDrawer(Activity activity) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer.getDrawerLayout(), toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setActionBarDrawerToggle(toggle);
        toggle.syncState();
    }

    /**
     * Selects this screen's item again when the screen comes back; its click runs only when
     * fireOnClick is true (no caller asks for it).
     */
    public void refreshNavigation(boolean fireOnClick) {
        drawer.setSelection(selectedIdentifier, fireOnClick);
    }

    public void refreshNavigation() {
        refreshNavigation(false);
    }

    public void refreshNavigation(Activity activity) {
        refreshNavigation(false);
    }

    /**
     * Called as a screen goes back to Home.
     */
    public void clearSelection() {
        drawer.deselect();
    }

    // Shared state

    /**
     * The label of the screen in front ("Home" on Home), kept for every screen: the openers
     * compare it with the item picked.
     */
    public String getCurrentLabel() {
        return getSharedPreferences("NavigationDrawer", MODE_PRIVATE).getString("current_label", "Home");
    }

    public void setCurrentLabel(String label) {
        SharedPreferences.Editor editor = getSharedPreferences("NavigationDrawer", MODE_PRIVATE).edit();
        editor.putString("current_label", label);
        editor.apply();
    }

    /**
     * Stored by sign-in (IntroActivity.saveUserPrefs).
     */
    public String getUserName() {
        return getSharedPreferences("AppLaunch", MODE_PRIVATE).getString("user_name", "Android");
    }

    public String getUserEmail() {
        return getSharedPreferences("AppLaunch", MODE_PRIVATE).getString("email_id", "abc@gmail.com");
    }

    public String getUserImage() {
        return getSharedPreferences("AppLaunch", MODE_PRIVATE).getString("profile_img", "https://cdn1.iconfinder.com/data/icons/mix-color-4/502/Untitled-1-512.png");
    }

    /**
     * Defaults to true, so the drawer tutorial shows until it is completed.
     */
    public boolean isNavFirstClick() {
        return getSharedPreferences("NavClick", MODE_PRIVATE).getBoolean("nav_first_click", true);
    }

    public void setNavFirstClick(boolean firstClick) {
        SharedPreferences.Editor editor = getSharedPreferences("NavClick", MODE_PRIVATE).edit();
        editor.putBoolean("nav_first_click", firstClick);
        editor.apply();
    }

    public boolean isSettingFirstClick() {
        return getSharedPreferences("SettingClick", MODE_PRIVATE).getBoolean("setting_first_click", true);
    }

    /**
     * Points at the settings item of the home menu; once its target is pressed the prompt is
     * finished and not shown again.
     */
    public void showSettingsPrompt(Activity activity) {
        new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(R.id.action_settings_home_activity)
                .setPrimaryText("Settings")
                .setSecondaryText("Tap here to change the app's settings.")
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                        prompt.finish();
                        SharedPreferences.Editor editor = getSharedPreferences("SettingClick", MODE_PRIVATE).edit();
                        editor.putBoolean("setting_first_click", false);
                        editor.apply();
                    }
                })
                .show();
    }

    /**
     * Read by HomeActivity as the length of its splash.
     */
    public void saveSplashDuration(int duration) {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("AppVeryFirstLaunch", MODE_PRIVATE).edit();
        editor.putInt("splash_duration", duration);
        editor.apply();
    }

    /**
     * True while the screen in front was opened by a long press on a home card (ItemCardAdapter).
     */
    public boolean isTouchLongEnabled() {
        return getSharedPreferences("Touch", MODE_PRIVATE).getBoolean("touch_long", false);
    }

    /**
     * Run on every resume: when the screen was opened by a long press, an IdleTimerTask checks
     * every 200 ms whether the card has been released and then backs out of the screen.
     */
    public void attachActivity(Activity activity) {
        if (peekTimer != null) {
            peekTimer.cancel();
            peekTimer = null;
        }
        if (isTouchLongEnabled()) {
            IdleTimerTask task = new IdleTimerTask();
            task.setActivity(activity);
            peekTimer = new Timer();
            peekTimer.schedule(task, 200, 200);
        }
    }

    // Views

    /**
     * Shows the view with a fade once it is laid out. If the layout has a splash
     * (R.id.activity_splash_screen) it is hidden, and a drawer is unlocked.
     */
    public void revealOnLayout(int viewId) {
        final View view = findViewById(viewId);
        view.post(() -> {
            View splash = findViewById(R.id.activity_splash_screen);
            if (splash != null) {
                splash.setVisibility(View.GONE);
            }
            if (drawer != null) {
                drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(400).start();
        });
    }

    /**
     * The topic screens' toolbar (R.id.appbar) as the action bar, with the label as its title and
     * on the collapsing layout around it.
     */
    public void setupToolbar(boolean showHomeAsUp, String title) {
        toolbar = (Toolbar) findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        getSupportActionBar().setTitle(title);
        if (toolbar.getParent() instanceof CollapsingToolbarLayout) {
            ((CollapsingToolbarLayout) toolbar.getParent()).setTitle(title);
        }
    }

    /**
     * The Toolbar argument is not read: the field is filled from the id.
     */
    public void setupToolbar(Toolbar toolbar, int toolbarId) {
        this.toolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(this.toolbar);
    }

    public void setupToolbar(Toolbar toolbar, int toolbarId, CollapsingToolbarLayout collapsingToolbarLayout, int collapsingId) {
        setupToolbar(toolbar, toolbarId);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(collapsingId);
    }

    public void setupToolbarWithTabs(Toolbar toolbar, int toolbarId, ViewPager viewPager, int viewPagerId, TabLayout tabLayout, int tabLayoutId) {
        setupToolbar(toolbar, toolbarId);
        this.viewPager = (ViewPager) findViewById(viewPagerId);
        this.tabLayout = (TabLayout) findViewById(tabLayoutId);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    public void setupHeader(AppBarLayout appBarLayout, int appBarId, ViewPager viewPager, int viewPagerId, CollapsingToolbarLayout collapsingToolbarLayout, int collapsingId) {
        this.appBarLayout = (AppBarLayout) findViewById(appBarId);
        this.viewPager = (ViewPager) findViewById(viewPagerId);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(collapsingId);
    }

    /**
     * The tabs (R.id.tabs) of the tabbed topic screen, linked to viewPager.
     */
    public void setupTabLayout(TabLayout tabLayout, int tabGravity, int tabMode) {
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setTabGravity(tabGravity);
        this.tabLayout.setTabMode(tabMode);
        this.tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Fades in the view that holds the topic's content.
     */
    public void setupContainer(int containerId) {
        findViewById(containerId).startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    }

    public void setStatusBarTint(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * The screen's FAB (R.id.fab) with the icon tinted colorHex on color. A tap hides it; once it
     * is hidden the listener's onHidden and onViewHidden(fab) run, and the FAB shows again, which
     * calls onShown. Calling it again replaces the icon, colours and listener.
     */
    public void setupFab(int iconRes, int color, String colorHex, boolean show, final RevealListenerAdapter listener) {
        navigationBar = (FloatingActionButton) findViewById(R.id.fab);
        navigationBar.setImageResource(iconRes);
        navigationBar.setBackgroundTintList(ColorStateList.valueOf(color));
        navigationBar.setColorFilter(Color.parseColor(colorHex));
        navigationBar.setOnClickListener(v -> navigationBar.hide(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                listener.onHidden();
                listener.onViewHidden(fab);
                fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        listener.onShown();
                    }
                });
            }
        }));
        if (show) {
            navigationBar.show();
        }
    }

    public void setupFab(int iconRes, int color, String colorHex, RevealListenerAdapter listener) {
        setupFab(iconRes, color, colorHex, true, listener);
    }

    /**
     * Shows the FAB offsetDp above the bottom edge.
     */
    public void setNavigationOffset(FloatingActionButton fab, int offsetDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
        params.bottomMargin = (int) (offsetDp * getResources().getDisplayMetrics().density);
        fab.setLayoutParams(params);
        fab.show();
    }

    // Code samples

    /**
     * Dragging the seek bar sets the code text's size in sp: it starts at 16, goes up to 40 and
     * never below 8.
     */
    public static void setupCodeSeekBar(View root, int seekBarId, int codeTextId) {
        SeekBar seekBar = (SeekBar) root.findViewById(seekBarId);
        final TextView text = (TextView) root.findViewById(codeTextId);
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (i <= 8) {
                    i = 8;
                    seekBar.setProgress(i);
                }
                text.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setupCodeSeekBar(int seekBarId, int codeTextId) {
        setupCodeSeekBar(getWindow().getDecorView(), seekBarId, codeTextId);
    }

    public static void setupCodeSeekBar(Activity activity, int seekBarId, int codeTextId) {
        setupCodeSeekBar(activity.getWindow().getDecorView(), seekBarId, codeTextId);
    }

    // Images

    /**
     * Loads the Drive image with this key (after R.string.thumb_link) into the ImageView with the
     * given id inside root, with the loading placeholder until it arrives.
     */
    public void loadImage(Context context, View root, int imageViewId, String key) {
        Glide.with(context)
                .load(context.getString(R.string.thumb_link) + key)
                .apply(new RequestOptions().placeholder(R.drawable.placeholderloading))
                .into((ImageView) root.findViewById(imageViewId));
    }

    /**
     * As loadImage; the progress bar with progressId is hidden once the image is ready.
     */
    public void loadImageWithProgress(Context context, View root, int imageViewId, int progressId, String key) {
        final ProgressBar progressBar = (ProgressBar) root.findViewById(progressId);
        Glide.with(context)
                .load(context.getString(R.string.thumb_link) + key)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .apply(new RequestOptions().placeholder(R.drawable.placeholderloading))
                .into((ImageView) root.findViewById(imageViewId));
    }

    // Starters

    public static void launchActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Opens a topic screen with the extras it reads; from the drawer the colours are the app's
     * primary and accent colours.
     */
    public static void startActivityWithOption(Activity activity, Class<?> activityClass, Option option) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra("activityName", option.getLabel());
        intent.putExtra("url", option.getCode());
        intent.putExtra("itemSelectedIdentifier", option.getStartValue());
        intent.putExtra("dominantColor", ContextCompat.getColor(activity, R.color.colorPrimary));
        intent.putExtra("accentColor", ContextCompat.getColor(activity, R.color.colorAccent));
        activity.startActivity(intent);
    }
}
