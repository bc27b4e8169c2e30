/*
 * Tabbed demo: a ViewPager holds four fragments, and a linked TabLayout shows one icon per page.
 * Each page change passes the matching entry of a four-item title array to setTitle. The page
 * animation is picked by a name stored in default shared preferences and is applied again in every
 * onResume. onCreate links the tabs, adds the pages and then sets the icons, in that order. The
 * two menu items only show toasts.
 */
package com.galledor.letmeandroid.ui.Demos.tablayout.ExampleOne;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.transformers.AccordionPageTransformer;
import com.galledor.letmeandroid.transformers.DefaultPageTransformer;
import com.galledor.letmeandroid.transformers.FadePageTransformer;
import com.galledor.letmeandroid.transformers.RotateUpPageTransformer;
import com.galledor.letmeandroid.transformers.ZoomInPageTransformer;
import com.galledor.letmeandroid.transformers.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ExampleTabOne extends AppCompatActivity {
    ViewPager pager;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    /**
     * Icons are listed in page order and index i goes to tab i, so this array, the fragments in
     * setupViewPager and tabTitles must keep four entries in the same order.
     */
    private int[] tabIcons = {
            R.drawable.ic_home_black_24dp,
            R.drawable.ic_whatshot_black_24dp,
            R.drawable.ic_subscriptions_black_24dp,
            R.drawable.ic_person_black_24dp
    };
    private void setupViewPager(ViewPager pager)
    {
        // Pages are added in tab order, and that order decides which icon and title each page
        // gets.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new YoutubeOneFragment());
        adapter.addFragment(new YoutubeTwoFragment());
        adapter.addFragment(new YoutubeThreeFragment());
        adapter.addFragment(new YoutubeFourFragment());
        pager.setAdapter(adapter);
    }
    /**
     * Compares the stored name with six fixed strings and gives the pager a new transformer for
     * the first match. A name that matches none leaves the pager's current transformer in place.
     * getTransformerName reads the preference again for each comparison.
     */
    public void updatePageTransformer()
    {
        if(getTransformerName().equals("Default Transformer"))
        {
            pager.setPageTransformer(true,new DefaultPageTransformer());
        }
        else if(getTransformerName().equals("Accordion"))
        {
            pager.setPageTransformer(true,new AccordionPageTransformer());
        }
        else if(getTransformerName().equals("FadePage"))
        {
            pager.setPageTransformer(true,new FadePageTransformer());
        }
        else if(getTransformerName().equals("RotateUp"))
        {
            pager.setPageTransformer(true,new RotateUpPageTransformer());
        }
        else if(getTransformerName().equals("ZoomIn"))
        {
            pager.setPageTransformer(true,new ZoomInPageTransformer());
        }
        else if(getTransformerName().equals("ZoomOut"))
        {
            pager.setPageTransformer(true,new ZoomOutPageTransformer());
        }
    }
    public String getTransformerName() {
        // Used when viewpager_list_pref has never been saved; it matches the first branch and
        // selects DefaultPageTransformer.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("viewpager_list_pref", "Default Transformer");
    }
    /**
     * getCount() reports how many fragments were added and getItem(location) indexes that list, so location
     * must be below the count added through addFragment.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int location) {
            return fragments.get(location);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null for every position; visible titles come from tabTitles in the page
            // listener instead.
            return null;
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    /**
     * Uses fixed indices 0 to 3, so it must run after setupViewPager has given the pager its four
     * pages.
     */
    public void setupTabIcons() {

        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
    }
    @Override
    public void onBackPressed() {
        // Back always closes this screen directly.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_tab_one);
        toolbar = (Toolbar) findViewById(R.id.toolbar_youtube);
        setSupportActionBar(toolbar);
        pager = (ViewPager) findViewById(R.id.pager_youtube);
        tabLayout = (TabLayout) findViewById(R.id.pager_tabs_youtube);
        tabLayout.setTabTextColors(Color.parseColor("#5C0D09"), Color.WHITE);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // The tabs are linked before the adapter exists; setupViewPager runs later, near the end
        // of onCreate.
        tabLayout.setupWithViewPager(pager);
        final String[] tabTitles = {"Home", "Trending", "Subscriptions", "Account"};
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes tabTitles, so it must stay between 0 and 3; swiping to the
                // third page gives position 2 and the title Subscriptions.
                getSupportActionBar().setTitle(tabTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupViewPager(pager);
        setupTabIcons();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.youtube, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both known items only show a toast, and every item, matched or not, still goes on to
        // super.
        if(id==R.id.searchy)
        {
            Toast.makeText(this,"Search",Toast.LENGTH_SHORT).show();
        }
        else if(id==R.id.ratey)
        {
            Toast.makeText(this,"Rate Us on PlayStore",Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Applied here rather than once in onCreate, so a value saved under viewpager_list_pref
        // while this screen was in the background is used when it returns.
        updatePageTransformer();
    }
}
