/*
 * Builds the app bar implementation page by inflating its layout and wiring seven pairs of seek
 * bar and code view through NavigationDrawerActivity's static helper, one call per pair.
 */
package com.galledor.letmeandroid.fragments.appbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class AbarImplementationFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_implementation_abar, container, false);
        // Each call pairs a bar with the code view that has the same numbered suffix. Adding a
        // code section means adding one more call with its own pair of ids from
        // fragment_implementation_abar.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_one, R.id.ab_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_two, R.id.ab_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_three, R.id.ab_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_four, R.id.ab_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_five, R.id.ab_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_six, R.id.ab_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ab_seek_seven, R.id.ab_code_seven);
        return rootView;
    }
}
