/*
 * Shows a five-page ViewPager of bottom-navigation topics under a collapsing header, and keeps the
 * pager and the BottomNavigationView in step: tapping a menu item moves the pager, and each page
 * change moves the check mark. Header, drawer and navigation setup come from
 * NavigationDrawerActivity, whose viewPager, appBarLayout, collapsingToolbarLayout and headerImage
 * fields this class uses. Back closes an open drawer first, then steps the pager back one page,
 * and only on the first page leaves the activity with a slide-down animation.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.TabPagerAdapter;

public class BottomNavigationActivity extends NavigationDrawerActivity {

    BottomNavigationView bottomNavigationView;
    /**
     * Item checked by the last page change; null until the first onPageSelected, in which case
     * menu item 0 is unchecked instead.
     */
    MenuItem checkedMenuItem;

    public static void launch(Activity activity) {
        // When already in this activity, launching only closes the options menu rather than
        // starting a second copy.
        if (activity instanceof BottomNavigationActivity) {
            activity.closeOptionsMenu();
        } else {
            launchActivity(activity, BottomNavigationActivity.class);
            // The new screen slides up while the old one stays still; onBackPressed reverses this
            // with slide_out_down.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_nothing);
        }
    }

    // Never consumes the touch, so the pager keeps its default handling.
    private static boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Page order must match the indices used by the menu listener and onPageSelected:
        // Description is 0, Usage 1, Style 2, Specs 3, Implementation 4.
        adapter.addFragment(new DescriptionFragment());
        adapter.addFragment(new UsageFragment());
        adapter.addFragment(new StyleFragment());
        adapter.addFragment(new SpecsFragment());
        adapter.addFragment(new ImplementationFragment());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // For example, on page 3 back moves to page 2; on page 0 it clears the selection,
            // resets the label to Home and finishes the activity.
            if (viewPager.getCurrentItem() == 0) {
                clearSelection();
                setCurrentLabel("Home");
                super.onBackPressed();
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_down);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        setupHeader(appBarLayout, R.id.appbar_bn, viewPager, R.id.viewpagerbnv, collapsingToolbarLayout, R.id.bncollapsing);
        headerImage = (ImageView) findViewById(R.id.bnvimage);
        headerImage.setTransitionName("BottomNavigation_trans");

        // Loads the header image from a remote address with Glide, showing the loading placeholder
        // drawable until it arrives.
        Glide.with(this).load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZSWNPWWRlOTI4Skk").apply((new com.bumptech.glide.request.RequestOptions()).placeholder(R.drawable.placeholderloading)).into(headerImage);

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_custom_tabs:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.menu_nav_view:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.menu_style:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.menu_Specs_bnv:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.menu_textinputlayout:
                        viewPager.setCurrentItem(4);
                        break;
                }
                // Returning false stops the view from checking the tapped item itself; the check
                // mark is set by onPageSelected once the pager moves.
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (checkedMenuItem != null)
                    checkedMenuItem.setChecked(false);
                else
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);

                // getItem(position) relies on the menu having at least as many items as the pager
                // has pages, five here.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                checkedMenuItem = bottomNavigationView.getMenu().getItem(position);
            }
        });
        viewPager.performClick();
        viewPager.setOnTouchListener((View v, MotionEvent event) -> BottomNavigationActivity.onTouch(v, event));
        setupViewPager(viewPager);

        setupDrawer(this, R.id.bottomnavigation_basic);
        setupNavigationDrawer(this);
        setCurrentLabel("Bottom Navigation");
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNavigation(this);
        refreshNavigation();
    }
}
