/*
 * Shows one tutorial topic as a tabbed screen under a collapsing image header. onCreate reads the
 * topic name, two colors, a drawer item id and an image path from the launching intent. It sizes
 * the header from the screen height and loads the header image with Glide, keeping a blurred copy
 * for the collapsed state. It then sets up the toolbar, app bar, drawer and pager, where
 * setupViewPager chooses the tab fragments by exact topic name. For some topics that step also
 * adds a floating button action, a bottom sheet or page listeners that show or hide the navigation
 * bar, and these read accentColor and viewPager, so they need onCreate's order.
 */
package com.galledor.letmeandroid.ui.BasicActivities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.adapter.TabPagerAdapter;
import com.galledor.letmeandroid.fragments.appbar.AbarDescriptionFragment;
import com.galledor.letmeandroid.fragments.appbar.AbarImplementationFragment;
import com.galledor.letmeandroid.fragments.appbar.ExamplesAbar;
import com.galledor.letmeandroid.fragments.ArtVsDalvikFragment;
import com.galledor.letmeandroid.fragments.DvmDescriptionFragment;
import com.galledor.letmeandroid.fragments.collapsingtoolbar.DescriptionCollapsingFragment;
import com.galledor.letmeandroid.fragments.collapsingtoolbar.ExamplesCollapsingFragment;
import com.galledor.letmeandroid.fragments.collapsingtoolbar.ImplementationCollapsingFragment;
import com.galledor.letmeandroid.fragments.navigation.DescriptionNavFragment;
import com.galledor.letmeandroid.fragments.navigation.ExamplesNavFragment;
import com.galledor.letmeandroid.fragments.navigation.ImplementationNavFragment;
import com.galledor.letmeandroid.fragments.swiperefresh.SwipeRefreshDescriptionFragment;
import com.galledor.letmeandroid.fragments.swiperefresh.SwipeRefreshImplementationFragment;
import com.galledor.letmeandroid.fragments.swiperefresh.SwipeRefreshUsageFragment;
import com.galledor.letmeandroid.fragments.textinputlayout.TilExampleFragment;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.ui.Demos.ActivitiesLifecycleDemo;
import com.galledor.letmeandroid.ui.Demos.menu.ContextMenuExample;
import com.galledor.letmeandroid.ui.Demos.menu.OptionMenuExample;
import com.galledor.letmeandroid.ui.Demos.menu.PopupMenuExample;
import com.galledor.letmeandroid.ui.Tools.ThemeTryActivity;
import com.galledor.letmeandroid.utils.ColorUtils;
import com.galledor.letmeandroid.utils.GlideUtils;
import com.galledor.letmeandroid.utils.ImageEffects;
import com.galledor.letmeandroid.utils.RevealListenerAdapter;

/**
 * Fields such as viewPager, navigationBar, tabLayout, blurImage, appBarLayout, collapsingToolbar
 * and drawer are not declared here; they come from NavigationDrawerActivity and are assigned by
 * this class or its setup calls.
 */
public class BasicTabsActivity extends NavigationDrawerActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, which runs before setupViewPager, so
     * showBottomSheet can search inside it.
     */
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Read from the "accentColor" extra before setupViewPager runs, and passed to every setupFab
     * call in this class.
     */
    private int accentColor;
    /**
     * Read from the "dominantColor" extra; onResume derives the status bar tint from it.
     */
    private int dominantColor;
    /**
     * Assigned by each matched topic case and passed to setupTabLayout; if no case matches, it
     * keeps its previous value, which is the field default of 0 on a first run.
     */
    private int layoutMode;
    /**
     * Topic name from the "activityName" extra; it picks the tab set, the toolbar title and the
     * label stored through setCurrentLabel.
     */
    private String activityName;

    /**
     * Only positions 0 and 1 get an icon; any other position leaves its tab unchanged, which suits
     * the two-tab "Studio Shortcuts" topic that uses it.
     */
    private void setTabIcon(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setIcon(R.drawable.window_logo_selector);
                return;
            case 1:
                tab.setIcon(R.drawable.apple_logo_selector);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the adapter with one fragment and tab title per addFragment call, in tab order, then
     * applies the tab mode and attaches the adapter to the pager. viewPager is assigned first
     * because the menu and theme cases add listeners to it.
     */
    private void setupViewPager(TabLayout tabLayout) {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A switch on a null String throws NullPointerException, so activityName must already be
        // set, as onCreate does before calling this method.
        assert activityName != null;
        // Matching is exact and case-sensitive; a name with no case leaves the adapter with no
        // fragments and layoutMode unchanged.
        switch (activityName) {
            case "What is Android?":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.info.WhyAndroidFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.info.GlossaryFragment(), "Glossaries");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Android Menu":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.menu.MenuDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.menu.OptionMenuFragment(), "Option Menu");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.menu.ContextMenuFragment(), "Context Menu");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.menu.PopupMenuFragment(), "PopUp Menu");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                // Called after viewPager is assigned above; the listener it adds reacts to page
                // changes within this topic.
                setupMenuPageListener();
                break;
            case "Snackbar&Toast":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.snackbar.DescriptionSnackbarFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.snackbar.UsageSnackbarFragment(), "Usage");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.snackbar.CustomSnackbarFragment(), "Implementation");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.snackbar.SnackbarExamplesFragment(), "Examples");
                layoutMode = TabLayout.MODE_SCROLLABLE;

                // The floating button's onViewHidden callback shows an indefinite snackbar, which
                // stays until dismissed or until its action is pressed; the action shows a long
                // toast.
                setupFab(R.drawable.ic_all_out_black_24dp, accentColor, "#d4788b", new RevealListenerAdapter() {
                    private void showToast(View v) {
                        Toast.makeText(BasicTabsActivity.this, "Hello i'm a toast", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onViewHidden(View view) {
                        Snackbar snackbar = Snackbar.make(view, "Hello i'm Snackbar", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("Press Here", (view1 -> showToast(view1)));
                        snackbar.show();
                    }
                });
                break;
            case "TabLayout":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.tablayout.TabDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.tablayout.TabUsageFragment(), "Usage");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.tablayout.TabImplementationFragment(), "Implementation");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.tablayout.TabExamplesFragment(), "Examples");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "ViewGroups":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.layout.ViewGroupFragment(), "ViewGroups");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.layout.ImageLayoutFragment(), "Layouts");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Bottom Sheets":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.bottomsheet.BottomSheetDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.bottomsheet.BottomSheetImplementationFragment(), "Implementation");
                layoutMode = TabLayout.MODE_FIXED;
                // Makes the bottom sheet visible and gives the floating button the job of
                // expanding it.
                showBottomSheet();
                break;
            case "Coordinator Layout":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.codelab.DescriptionCodelabFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.codelab.UsageCodelabFragment(), "Usage");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "JSON":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.json.OverviewJsonFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.json.SyntaxJsonFragment(), "Syntax");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.json.DatatypesJsonFragment(), "DataTypes");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.json.JsonXmlFragment(), "Json-XML");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Publishing App":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.publishing.PublishingFragment(), "Publish");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.publishing.PreparePublishingFragment(), "Prepare for Release");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.publishing.VersionPublishingFragment(), "Version Your App");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.publishing.SignInPublishingFragment(), "Sign Your App");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Studio Shortcuts":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.shortcuts.WindowsShortcutsFragment(), "Windows/Linux");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.shortcuts.MacShortcutsFragment(), "Mac");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Button":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.button.ButtonDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.button.ButtonEventFragment(), "onClick");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.button.SamplesButtonFragment(), "Samples");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Spinner":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.spinner.MovieSpinnerFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.spinner.ImplementationSpinnerFragment(), "Implementation");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.spinner.CustomSpinnerFragment(), "CustomSpinner");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.spinner.StyledSpinnerFragment(), "StyledSpinner");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "DVM":
                adapter.addFragment(new DvmDescriptionFragment(), "Description");
                adapter.addFragment(new ArtVsDalvikFragment(), "Art Vs dalvik");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Intents":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.intents.IntentDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.intents.IresolutionFragment(), "Intent Resolution");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.intents.ExampleIntentsFragment(), "Example");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Activities":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.activities.ActivitiesDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.activities.ActivitiesLifecycleFragment(), "Lifecycle");
                layoutMode = TabLayout.MODE_FIXED;
                // The floating button opens the lifecycle demo activity with a fade in and fade
                // out transition instead of the default one.
                setupFab(R.drawable.ic_sync_black_24dp, accentColor, "#6a7c84", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        startActivity(new Intent(getApplicationContext(), ActivitiesLifecycleDemo.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                break;
            case "Resources":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.resources.ResourcesOverviewFragment(), "Overview");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.resources.ResourcesProvidingFragment(), "Providing");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.resources.ResourcesAccessingFragment(), "Accessing");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Themes":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.themes.ThemeDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.themes.MaterialThemeFragment(), "Material Theme");
                layoutMode = TabLayout.MODE_FIXED;
                // Installs the theme button at once and adds a page listener that moves or hides
                // the navigation bar by tab.
                setupThemeTab();
                break;
            case "ProgressBar":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.progress.DescriptionProgressFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.progress.TypesProgressFragment(), "Types");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "VideoView":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.videoview.VideoViewDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.videoview.VideoViewExampleFragment(), "Demo");
                layoutMode = TabLayout.MODE_FIXED;
                break;
            case "Typography":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.typography.TypoDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.typography.TypoStylesFragment(), "Styles");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.typography.TypoTypefaceFragment(), "Typeface");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.typography.TypoGuidelineFragment(), "Guidelines");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Appbar":
                adapter.addFragment(new AbarDescriptionFragment(), "Description");
                adapter.addFragment(new AbarImplementationFragment(), "Implementation");
                adapter.addFragment(new ExamplesAbar(), "Examples");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Collapsing Toolbar":
                adapter.addFragment(new DescriptionCollapsingFragment(), "Description");
                adapter.addFragment(new ImplementationCollapsingFragment(), "Implementation");
                adapter.addFragment(new ExamplesCollapsingFragment(), "Examples");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Navigation Drawer":
                adapter.addFragment(new DescriptionNavFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.navigation.BehaviorNavFragment(), "Types");
                adapter.addFragment(new ImplementationNavFragment(), "Implementation");
                adapter.addFragment(new ExamplesNavFragment(), "Example");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "FAB":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.fab.DescriptionFabFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.fab.LargeScreensFabFragment(), "LargeScreen");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.fab.ImplementationFabFragment(), "Implementation");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                // Here the floating button only shows a long snackbar anchored to the view handed
                // to onViewHidden.
                setupFab(R.drawable.ic_add_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        Snackbar.make(view, "You've just pressed FAB.", Snackbar.LENGTH_LONG).show();
                    }
                });
                break;
            case "TextInput Layout":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.textinputlayout.TilDescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.textinputlayout.TilImplementationFragment(), "Implementation");
                adapter.addFragment(new TilExampleFragment(), "Examples");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "CardView":
                adapter.addFragment(new com.galledor.letmeandroid.fragments.cards.DescriptionFragment(), "Description");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.cards.UsageCardsFragment(), "Usage");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.cards.ImplementationCardsFragment(), "Implementation");
                adapter.addFragment(new com.galledor.letmeandroid.fragments.cards.ExampleCardsFragment(), "Demo");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
            case "Swipe Refresh":
                adapter.addFragment(new SwipeRefreshDescriptionFragment(), "Description");
                adapter.addFragment(new SwipeRefreshUsageFragment(), "Usage");
                adapter.addFragment(new SwipeRefreshImplementationFragment(), "Implementation");
                layoutMode = TabLayout.MODE_SCROLLABLE;
                break;
        }
        // Receives the tab mode chosen by the switch, so each case must set layoutMode before this
        // point.
        setupTabLayout(tabLayout, 0, layoutMode);
        viewPager.setAdapter(adapter);
    }

    /**
     * Walks every tab the layout currently holds and skips any null slot, so it must run after the
     * pager has its adapter and tabs.
     */
    private void setTabIcons(TabLayout layout) {
        for (int i = 0; i < layout.getTabCount(); i++) {
            TabLayout.Tab tab = layout.getTabAt(i);
            if (tab != null) {
                setTabIcon(tab, i);
            }
        }
    }

    /**
     * Static entry point that other drawer screens use to open a topic. Choosing the topic that is
     * already shown only closes the options menu. Otherwise it starts this activity with the
     * option and a slide-up transition, and it finishes the caller unless the caller's label is
     * "Home", so the home screen stays under a chain of topic screens that replace one another.
     */
    public static void openDemoActivity(NavigationDrawerActivity from, Option selectedOption) {
        // Compares by label: with current label "Spinner" and a selected "Spinner", nothing new
        // opens.
        if (from.getCurrentLabel().equals(selectedOption.getLabel())) {
            from.closeOptionsMenu();
            return;
        }
        // startActivityWithOption comes from NavigationDrawerActivity and receives the class to
        // open and the chosen option.
        startActivityWithOption(from, BasicTabsActivity.class, selectedOption);
        from.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_nothing);
        // The label is checked before setCurrentLabel below changes it, so this test still sees
        // the caller's own label.
        if (!from.getCurrentLabel().equals("Home")) {
            from.finish();
        }
        // Stores the new label so a later selection of the same topic is caught by the check
        // above.
        from.setCurrentLabel(selectedOption.getLabel());
    }

    /**
     * Shows the demo sheet, tracks its state to show or hide the navigation bar, and lets the
     * floating button expand it.
     */
    private void showBottomSheet() {
        // The sheet is looked up inside the bound coordinator layout, so ButterKnife.bind must
        // have run first.
        View bottomSheet = coordinatorLayout.findViewById(R.id.bottom_sheet_bs_demo);
        bottomSheet.setVisibility(View.VISIBLE);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The navigation bar is hidden only
                // while the sheet is fully expanded and shown again in every other state.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    navigationBar.hide();
                } else {
                    navigationBar.show();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // A peek height of 1 pixel keeps the collapsed sheet almost fully off screen, so it
        // appears only after the floating button expands it.
        behavior.setPeekHeight(1);
        // behavior is final so this listener can capture it and set the expanded state when the
        // button is pressed.
        setupFab(R.drawable.ic_check_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
            @Override
            public void onViewHidden(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * Used only by the "Android Menu" topic: each page gets its own floating button action for the
     * menu demo that matches its tab.
     */
    private void setupMenuPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the navigation bar; pages 1 to 3 each replace the floating button
                // action and call setNavigationOffset with 50; any other position does nothing.
                switch (position) {
                    case 0:
                        navigationBar.hide();
                        return;
                    case 1:
                        // Passing false as the fourth argument uses a different setupFab overload
                        // than the topic cases in setupViewPager.
                        setupFab(R.drawable.ic_more_vert_white_24dp, accentColor, "#00FF00", false, new RevealListenerAdapter() {
                            @Override
                            public void onViewHidden(View view) {
                                startActivity(new Intent(getApplicationContext(), OptionMenuExample.class));
                            }
                        });
                        // Each of pages 1 to 3 makes the same setNavigationOffset call after
                        // installing its button, so moving between them keeps the same offset.
                        setNavigationOffset(navigationBar, 50);
                        return;
                    case 2:
                        setupFab(R.drawable.ic_toc_white_24dp, accentColor, "#FF61A5C2", false, new RevealListenerAdapter() {
                            @Override
                            public void onViewHidden(View view) {
                                startActivity(new Intent(getApplicationContext(), ContextMenuExample.class));
                            }
                        });
                        setNavigationOffset(navigationBar, 50);
                        return;
                    case 3:
                        setupFab(R.drawable.ic_view_headline_white_24dp, accentColor, "#FF61A5C2", false, new RevealListenerAdapter() {
                            @Override
                            public void onViewHidden(View view) {
                                startActivity(new Intent(getApplicationContext(), PopupMenuExample.class));
                            }
                        });
                        setNavigationOffset(navigationBar, 50);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Used only by the "Themes" topic: the button opens ThemeTryActivity and its onHidden callback
     * shows a short "Try out" toast.
     */
    private void setupThemeTab() {
        setupFab(R.drawable.ic_color_lens_white_24dp, accentColor, "#FF61A5C2", false, new RevealListenerAdapter() {
            @Override
            public void onViewHidden(View view) {
                BasicTabsActivity.this.startActivity(new Intent(BasicTabsActivity.this, ThemeTryActivity.class));
            }

            @Override
            public void onHidden() {
                Toast.makeText(getBaseContext(), "Try out", Toast.LENGTH_SHORT).show();
            }
        });
        // Page 1 calls setNavigationOffset with 100; every other page hides the navigation bar.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    setNavigationOffset(navigationBar, 100);
                    return;
                }
                navigationBar.hide();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Assigns blurImage and adds an offset listener to the given app bar that fades the blurred
     * header in and out.
     */
    public void setupAppBar(final int appBarId) {
        blurImage = (ImageView) findViewById(R.id.collapsing_toolbar_image_blur);
        // onCreate runs on the UI thread, and runOnUiThread then runs the block at once, so the
        // listener is in place before onCreate continues.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appBarLayout = (AppBarLayout) findViewById(appBarId);
                // Fades the blurred header image in once the app bar is at least half collapsed
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    // canFadeIn lets the fade-in start only once per pass above the threshold;
                    // faded records that the threshold was crossed, so the fade-out runs only on
                    // the way back down.
                    boolean canFadeIn = true;
                    boolean faded = false;
                    Animation fadeIn = AnimationUtils.loadAnimation(BasicTabsActivity.this.getApplicationContext(), android.R.anim.fade_in);
                    Animation fadeOut = AnimationUtils.loadAnimation(BasicTabsActivity.this.getApplicationContext(), android.R.anim.fade_out);
                    int scrollRange = -1;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Offsets are zero or negative while collapsing, so the absolute value
                        // over the total range gives 0 when expanded and 1 when fully collapsed;
                        // for example, an offset of -300 over a range of 400 gives 0.75. A total
                        // range of 0 gives NaN at offset 0, which fails the test below.
                        float absOffsetPercentage = ((float) Math.abs(verticalOffset)) / ((float) appBarLayout.getTotalScrollRange());
                        if (this.scrollRange == -1) {
                            this.scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // With range 400, offsets from -200 to -400 count as half collapsed;
                        // crossing -200 shows the blur image and starts the fade-in just once.
                        if (absOffsetPercentage >= 0.5d) {
                            if (this.canFadeIn) {
                                BasicTabsActivity.this.blurImage.setVisibility(View.VISIBLE);
                                BasicTabsActivity.this.blurImage.startAnimation(this.fadeIn);
                                this.canFadeIn = false;
                            }
                            this.faded = true;
                        } else if (this.faded) {
                            this.faded = false;
                            BasicTabsActivity.this.blurImage.startAnimation(this.fadeOut);
                            BasicTabsActivity.this.blurImage.setVisibility(View.INVISIBLE);
                            this.canFadeIn = true;
                        }
                    }
                });
            }
        });
    }

    /**
     * Back closes an open drawer first, then walks the tabs back one at a time, and leaves the
     * screen only from the first tab.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else if (viewPager.getCurrentItem() == 0) {
            // Before leaving, the drawer selection is cleared and the label is set to "Home", so
            // openDemoActivity run from the home screen does not take it for a topic already
            // shown.
            clearSelection();
            setCurrentLabel("Home");
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_down);
        } else {
            // From tab 2, back selects tab 1, and a second back from tab 1 selects tab 0.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar, together with the LAYOUT_FULLSCREEN and
        // LAYOUT_STABLE flags, this lets the collapsing header draw behind the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The enter transition waits for the header image. It is resumed in onResourceReady
        // below, or in onLoadFailed if the image fails to load.
        postponeEnterTransition();
        setContentView(R.layout.basic_tabs_activity);
        ButterKnife.bind(this);
        // The header height is the screen height divided by 2.8999; a 2000 pixel tall display
        // gives about 689.7, truncated to 689 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double headerHeight = displayMetrics.heightPixels / 2.8999d;
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingtoolbar);
        collapsingToolbar.getLayoutParams().height = (int) headerHeight;
        // A missing extras Bundle would throw on the first getInt call below; for a missing key,
        // getInt returns 0 and getString returns null.
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        int selectedItem;
        dominantColor = extras.getInt("dominantColor");
        accentColor = extras.getInt("accentColor");
        activityName = extras.getString("activityName");
        selectedItem = extras.getInt("itemSelectedIdentifier");
        // The image address joins the thumb_link string resource with the "url" extra. Both
        // listener methods return false, so Glide still delivers the result to the header
        // ImageView itself.
        GlideUtils.requestManager(getApplicationContext()).asBitmap().load(getApplicationContext().getResources().getString(R.string.thumb_link) + extras.getString("url")).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                startPostponedEnterTransition();
                // The postponed transition is resumed here too, so a failed load does not stop the
                // screen from appearing.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                startPostponedEnterTransition();
                // The blurred copy is built with 15 as its blur argument and kept GONE until the
                // app bar listener fades it in at half collapse.
                Bitmap bitmap = ImageEffects.blurBitmap(resource, 15, getApplicationContext());
                blurImage.setVisibility(View.GONE);
                blurImage.setImageBitmap(bitmap);
                return false;
            }
        }).into((ImageView) findViewById(R.id.collapsing_toolbar_image));
        // Toolbar, app bar, drawer and container are set up before setupViewPager, which uses
        // tabLayout and the pager container.
        setupToolbar(true, activityName);
        setupAppBar(R.id.appbar_basic_activity_tabs);
        setupDrawer(this, savedInstanceState, selectedItem);
        setupContainer(R.id.viewpager);
        // Must follow the reads of activityName and accentColor above, because the topic cases use
        // both.
        setupViewPager(tabLayout);

        // Tab icons are added only for the shortcuts topic, and only after the pager has created
        // its tabs.
        if (activityName.equals("Studio Shortcuts")) {
            setTabIcons(tabLayout);
        }
        setupNavigationDrawer(this);
        // Records this topic as the current label, which openDemoActivity compares against on the
        // next selection.
        setCurrentLabel(activityName);
    }

    /**
     * Returning false keeps the options menu hidden for the shortcuts topic; every other topic
     * uses the menu built by the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (activityName.equals("Studio Shortcuts")) {
            return false;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * After the superclass cleanup, it requests a garbage collection and calls finish; any
     * exception from these is printed instead of being rethrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Runtime.getRuntime().gc();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // The status bar tint is computed by ColorUtils.scaleColor from dominantColor with a
        // factor of 0.311, and the navigation is refreshed before the superclass resume runs.
        setStatusBarTint(this, ColorUtils.scaleColor(dominantColor, 0.311f));
        refreshNavigation();
        super.onResume();
    }
}
