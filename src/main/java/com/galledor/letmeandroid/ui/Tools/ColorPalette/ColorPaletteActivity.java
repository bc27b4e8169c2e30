/*
 * Shows a colour palette browser: a swipeable pager with one page per colour family, plus a side
 * drawer menu to jump to a family. onCreate sets up the window, drawer, menu and toggle icon, then
 * setupViewPager builds the pages from string-array resources. Page index is the shared key. The
 * pager, the drawer menu's item order, the colorListColors array and the switch in
 * onNavigationItemSelected must all use the same order, red at 0 through blue grey at 18. Picking
 * a menu item moves the pager. Each page change then re-tints the toggle icon and checks the
 * matching menu item, so both directions stay in sync.
 */
package com.galledor.letmeandroid.ui.Tools.ColorPalette;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.FeedbackActivity.Suggestion;
import com.galledor.letmeandroid.ui.Tools.ColorPalette.adapter.ColorPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views that setupViewPager and the listeners reach after onCreate has found them; each
 * field is null until then.
 */
public class ColorPaletteActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ImageView toggleImage;
    private ViewPager viewPager;

    /**
     * Entry point used by other screens. When the caller is a Suggestion activity it only closes
     * that activity's options menu and returns, launching nothing. Otherwise it starts this
     * activity through NavigationDrawerActivity.launchActivity and sets a slide-in-from-right
     * enter animation on the caller.
     */
    public static void open(Activity activity) {
        if (activity instanceof Suggestion) {
            activity.closeOptionsMenu();
            return;
        }
        NavigationDrawerActivity.launchActivity(activity, ColorPaletteActivity.class);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    /**
     * Builds the 19 pages and wires page changes back to the toggle icon and drawer menu.
     * colorList supplies each page's title, read by index 0 to 18, so that array needs at least 19
     * entries or this throws ArrayIndexOutOfBoundsException. colorNames is shared by every page,
     * while each family passes its own value and text-colour arrays.
     */
    private void setupViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.view_pager_main);
        // Declared final because the page-change listener below reads it by page index.
        final String[] colorList = getResources().getStringArray(R.array.colorList);
        // Read by onPageSelected by page index, so it needs one entry per page in page order.
        String[] colorListColors = getResources().getStringArray(R.array.colorListColors);
        String[] colorNames = getResources().getStringArray(R.array.colorNames);
        String[] redTextValues = getResources().getStringArray(R.array.redTextValues);
        String[] redTextColors = getResources().getStringArray(R.array.redTextColors);
        String[] pinkTextValues = getResources().getStringArray(R.array.pinkTextValues);
        String[] pinkTextColors = getResources().getStringArray(R.array.pinkTextColors);
        String[] purpleTextValues = getResources().getStringArray(R.array.purpleTextValues);
        String[] purpleTextColors = getResources().getStringArray(R.array.purpleTextColors);
        String[] deepPurpleTextValues = getResources().getStringArray(R.array.deepPurpleTextValues);
        String[] deepPurpleTextColors = getResources().getStringArray(R.array.deepPurpleTextColors);
        String[] indigoTextValues = getResources().getStringArray(R.array.indigoTextValues);
        String[] indigoTextColors = getResources().getStringArray(R.array.indigoTextColors);
        String[] blueTextValues = getResources().getStringArray(R.array.blueTextValues);
        String[] blueTextColors = getResources().getStringArray(R.array.blueTextColors);
        String[] lightBlueTextValues = getResources().getStringArray(R.array.lightBlueTextValues);
        String[] lightBlueTextColors = getResources().getStringArray(R.array.lightBlueTextColors);
        String[] cyanTextValues = getResources().getStringArray(R.array.cyanTextValues);
        String[] cyanTextColors = getResources().getStringArray(R.array.cyanTextColors);
        String[] tealTextValues = getResources().getStringArray(R.array.tealTextValues);
        String[] tealTextColors = getResources().getStringArray(R.array.tealTextColors);
        String[] greenTextValues = getResources().getStringArray(R.array.greenTextValues);
        String[] greenTextColors = getResources().getStringArray(R.array.greenTextColors);
        String[] lightGreenTextValues = getResources().getStringArray(R.array.lightGreenTextValues);
        String[] lightGreenTextColors = getResources().getStringArray(R.array.lightGreenTextColors);
        String[] limeTextValues = getResources().getStringArray(R.array.limeTextValues);
        String[] limeTextColors = getResources().getStringArray(R.array.limeTextColors);
        String[] yellowTextValues = getResources().getStringArray(R.array.yellowTextValues);
        String[] yellowTextColors = getResources().getStringArray(R.array.yellowTextColors);
        String[] amberTextValues = getResources().getStringArray(R.array.amberTextValues);
        String[] amberTextColors = getResources().getStringArray(R.array.amberTextColors);
        String[] orangeTextValues = getResources().getStringArray(R.array.orangeTextValues);
        String[] orangeTextColors = getResources().getStringArray(R.array.orangeTextColors);
        String[] deepOrangeTextValues = getResources().getStringArray(R.array.deepOrangeTextValues);
        String[] deepOrangeTextColors = getResources().getStringArray(R.array.deepOrangeTextColors);
        String[] brownTextValues = getResources().getStringArray(R.array.brownTextValues);
        String[] brownTextColors = getResources().getStringArray(R.array.brownTextColors);
        String[] greyTextValues = getResources().getStringArray(R.array.greyTextValues);
        String[] greyTextColors = getResources().getStringArray(R.array.greyTextColors);
        String[] blueGreyTextValues = getResources().getStringArray(R.array.blueGreyTextValues);
        String[] blueGreyTextColors = getResources().getStringArray(R.array.blueGreyTextColors);


        // The order of these adds fixes the page indexes used by onNavigationItemSelected and by
        // the menu item lookup in onPageSelected. Inserting or moving a family means renumbering
        // the switch, the menu and colorListColors to match.
        List<Fragment> fragments = new ArrayList<>();
        // newInstance is an instance method, so a throwaway fragment is created only to call it;
        // the returned fragment is a fresh one that carries the arguments.
        fragments.add(new ColorPaletteFragment().newInstance(colorList[0], colorNames, redTextValues, redTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[1], colorNames, pinkTextValues, pinkTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[2], colorNames, purpleTextValues, purpleTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[3], colorNames, deepPurpleTextValues, deepPurpleTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[4], colorNames, indigoTextValues, indigoTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[5], colorNames, blueTextValues, blueTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[6], colorNames, lightBlueTextValues, lightBlueTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[7], colorNames, cyanTextValues, cyanTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[8], colorNames, tealTextValues, tealTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[9], colorNames, greenTextValues, greenTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[10], colorNames, lightGreenTextValues, lightGreenTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[11], colorNames, limeTextValues, limeTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[12], colorNames, yellowTextValues, yellowTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[13], colorNames, amberTextValues, amberTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[14], colorNames, orangeTextValues, orangeTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[15], colorNames, deepOrangeTextValues, deepOrangeTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[16], colorNames, brownTextValues, brownTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[17], colorNames, greyTextValues, greyTextColors));
        fragments.add(new ColorPaletteFragment().newInstance(colorList[18], colorNames, blueGreyTextValues, blueGreyTextColors));
        ColorPagerAdapter pagerAdapter = new ColorPagerAdapter(getSupportFragmentManager(), fragments);
        this.viewPager.setAdapter(pagerAdapter);
        // Fires only when the selected page changes, whether from a swipe or from setCurrentItem
        // in onNavigationItemSelected.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // tints the toggle icon for the selected colour page and checks its menu item
            public void onPageSelected(int i) {
                // The match is exact and case-sensitive. Any entry other than "White" gets a black
                // tint.
                if (colorListColors[i].equals("White")) {
                    toggleImage.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                } else {
                    toggleImage.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                }
                // getItem(i) is by position, so menu item i must be the colour family shown on
                // page i.
                navigationView.getMenu().getItem(i).setChecked(true);
            }

            // Scroll progress and scroll state are not used.
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Maps each drawer item to its page index. For example, nav_amber sets page 13. That fires
     * onPageSelected(13), which tints the toggle from colorListColors[13] and checks menu item 13.
     * An id not listed leaves the page unchanged, but the drawer still closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_blue:
                viewPager.setCurrentItem(5);
                break;
            case R.id.nav_blue_grey:
                viewPager.setCurrentItem(18);
                break;
            case R.id.nav_brown:
                viewPager.setCurrentItem(16);
                break;
            case R.id.nav_cyan:
                viewPager.setCurrentItem(7);
                break;
            case R.id.nav_deep_orange:
                viewPager.setCurrentItem(15);
                break;
            case R.id.nav_deep_purple:
                viewPager.setCurrentItem(3);
                break;
            case R.id.nav_green:
                viewPager.setCurrentItem(9);
                break;
            case R.id.nav_grey:
                viewPager.setCurrentItem(17);
                break;
            case R.id.nav_indigo:
                viewPager.setCurrentItem(4);
                break;
            case R.id.nav_light_blue:
                viewPager.setCurrentItem(6);
                break;
            case R.id.nav_light_green:
                viewPager.setCurrentItem(10);
                break;
            case R.id.nav_lime:
                viewPager.setCurrentItem(11);
                break;
            case R.id.nav_orange:
                viewPager.setCurrentItem(14);
                break;
            case R.id.nav_pink:
                viewPager.setCurrentItem(1);
                break;
            case R.id.nav_purple:
                viewPager.setCurrentItem(2);
                break;
            case R.id.nav_red:
                viewPager.setCurrentItem(0);
                break;
            case R.id.nav_teal:
                viewPager.setCurrentItem(8);
                break;
            case R.id.nav_yellow:
                viewPager.setCurrentItem(12);
                break;
            case R.id.nav_amber:
                viewPager.setCurrentItem(13);
                break;
        }
        this.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }

    // closes the start drawer first if it is open
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // With the drawer closed, the screen finishes normally and gets a slide-out-up exit
        // animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_up);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation slides this screen in from the top; onBackPressed plays the matching
        // slide-out-up on exit.
        overridePendingTransition(R.anim.slide_in_down, R.anim.anim_nothing);
        setContentView(R.layout.color_palette_nav_main);
        Window w = getWindow();
        // Lets the layout extend under the status bar so the colour pages fill the screen top.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 33 of 255 gives a black status bar at about 13% opacity over the page colour.
        w.setStatusBarColor(Color.argb(33, 0, 0, 0));
        this.navigationView = (NavigationView) findViewById(R.id.nav_view_color_palette);
        this.navigationView.setNavigationItemSelectedListener(this);
        // A null tint list makes the menu icons show their own drawable colours instead of a
        // shared tint.
        this.navigationView.setItemIconTintList(null);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_color_palette);
        this.toggleImage = (ImageView) findViewById(R.id.img_main_toggle);
        // The toggle icon only opens the drawer. Closing is left to a menu selection, the back key
        // or the drawer's own gestures.
        this.toggleImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ColorPaletteActivity.this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    ColorPaletteActivity.this.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        // Runs last because the page-change listener uses navigationView and toggleImage, which
        // must already be assigned.
        setupViewPager();
    }
}
