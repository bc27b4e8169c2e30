/*
 * Shows a collapsing toolbar demo with a tab strip whose view pager holds five code-sample
 * fragments, plus a hero image loaded from the network. onCreate inflates the layout, tints the
 * status bar on newer devices, sets up the toolbar and tabs, and then fills the pager through
 * setupViewPager. Back and the navigation icon both finish with the same pair of slide animations.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.TabPagerAdapter;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar.JavaSeekbarFragment;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar.ManiSeekbarFragment;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar.StyleSeekbarFragment;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar.VpaSeekbarFragment;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar.XmlSeekbarFragment;

public class Cexamplefive extends NavigationDrawerActivity {


    private void setupViewPager(ViewPager v){
        // Each addFragment call pairs a newly created fragment with its tab title, and the
        // finished adapter is then given to the pager.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new XmlSeekbarFragment() , "Layout(XML)");
        adapter.addFragment(new JavaSeekbarFragment() , "Java File");
        adapter.addFragment(new ManiSeekbarFragment() , "Manifest");
        adapter.addFragment(new StyleSeekbarFragment() , "styles.xml");
        adapter.addFragment(new VpaSeekbarFragment() , "ViewPagerAdapter");

        v.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        finish();
        // overridePendingTransition follows finish() so that these animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cexamplefive);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The status bar colour can only be set from
            // API 21 onwards, so older versions keep the default.
            getWindow().setStatusBarColor(getResources().getColor(R.color.cexamplefive));
        }
        // The toolbar, pager and tab layout fields are only used after this call, so the listener,
        // indicator colour and adapter set below must stay after it.
        setupToolbarWithTabs(toolbar , R.id.toolbarcexamplefive , viewPager , R.id.viewpagersample , tabLayout , R.id.tablayoutsample);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
            }
        });

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cexamplethree));

        setupViewPager(viewPager);
        ImageView hero = (ImageView)findViewById(R.id.imageexamplefive);
        // Glide loads the image asynchronously and binds the request to this activity's lifecycle,
        // so it stops when the activity is destroyed.
        Glide.with(this)
                .load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZNC1qM1g1TnhiNnc")
                .into(hero);
    }


    @Override
    protected void onResume() {
        super.onResume();
        attachActivity(this);
        // Forces the options menu to be rebuilt each time the screen resumes.
        supportInvalidateOptionsMenu();

    }
}
