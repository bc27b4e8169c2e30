/*
 * Inflates the theme description layout and pairs nineteen seek bars with nineteen code views
 * through the activity's static helper. It makes one call per pair, with ids following a name and
 * name_seek pattern. The view is kept in a field and returned once every pair is set up; nothing
 * else in the class reads it.
 */
package com.galledor.letmeandroid.fragments.themes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ThemeDescriptionFragment extends Fragment {
    /**
     * Assigned at the start of onCreateView and never cleared in this class.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_theme_description,container,false);

        // Each call receives only this root view, so both ids of every pair have to exist in
        // fragment_theme_description for the helper to find them.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_one_seek,R.id.themes_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_two_seek,R.id.themes_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_three_seek,R.id.themes_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_four_seek,R.id.themes_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_five_seek,R.id.themes_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_six_seek,R.id.themes_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_seven_seek,R.id.themes_code_seven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_eight_seek,R.id.themes_code_eight);
        // Pairs run from one to nineteen in order. Adding a pair means a new id in both seek and
        // code form, plus one more call here.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_nine_seek,R.id.themes_code_nine);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_ten_seek,R.id.themes_code_ten);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_eleven_seek,R.id.themes_code_eleven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_twelve_seek,R.id.themes_code_twelve);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_thirteen_seek,R.id.themes_code_thirteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_fourteen_seek,R.id.themes_code_fourteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_fifteen_seek,R.id.themes_code_fifteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_sixteen_seek,R.id.themes_code_sixteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_seventeen_seek,R.id.themes_code_seventeen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_eighteen_seek,R.id.themes_code_eighteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.themes_code_nineteen_seek,R.id.themes_code_nineteen);

        // Returned without attaching, since inflate was called with attachToRoot false and the
        // fragment framework adds the view to the container.
        return rootView;
    }


}
