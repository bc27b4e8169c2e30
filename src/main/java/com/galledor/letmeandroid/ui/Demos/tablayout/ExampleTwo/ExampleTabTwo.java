/*
 * Hosts a toolbar, a tab strip and a pager holding three seek bar pages. onCreate finds the views
 * and links the tab strip to the pager. It then fills the pager through setupViewPager and only
 * after that sets the tab icons, because setupTabIcons reads tabs 0 to 2, which exist only once
 * the adapter has its three pages.
 */
package com.galledor.letmeandroid.ui.Demos.tablayout.ExampleTwo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.TabPagerAdapter;

public class ExampleTabTwo extends AppCompatActivity {
    private Toolbar toolbar;
    private android.support.design.widget.TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Entry i is the icon of tab i, matching the order in which pages are added in setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.ic_chat_black_24dp,
            R.drawable.ic_all_out_black_24dp,
            R.drawable.ic_assignment_late_black_24dp
    };

    /**
     * Pages are added as Tab 1, Tab 2, Tab 3, and the icon indexes rely on this order.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SeekBarFragmentOne(), "Tab 1");
        adapter.addFragment(new SeekBarFragmentTwo(), "Tab 2");
        adapter.addFragment(new DualSeekBarFragment(), "Tab 3");
        viewPager.setAdapter(adapter);
    }

    /**
     * Adding or removing a page means changing these indexes and tabIcons together, or getTabAt
     * returns null for a tab that does not exist.
     */
    public void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_tab_two);
        toolbar = (Toolbar) findViewById(R.id.toolbar_ex2);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.pager_ex2);
        tabLayout = (android.support.design.widget.TabLayout) findViewById(R.id.pager_tabs_ex2);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // Linked before any adapter is set; the tab strip builds its tabs from the adapter once
        // setupViewPager installs it.
        tabLayout.setupWithViewPager(viewPager);
        String appName[] = {"Home", "Trending", "Subscriptions", "Account"};
        setupViewPager(viewPager);
        setupTabIcons();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
