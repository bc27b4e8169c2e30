/*
 * Inflates the navigation implementation page and passes five seek-bar and code-view id pairs
 * through the static setupCodeSeekBar, so no host activity reference is needed.
 */
package com.galledor.letmeandroid.fragments.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImplementationNavFragment extends Fragment {

    /**
     * Reassigned on every onCreateView, so it always refers to the latest inflated layout.
     */
    View rootView;

    public ImplementationNavFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_implementation_nav, vg, false);

        // The five pairs are separate calls that share only rootView, and the method returns that
        // view once all of them are done.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_one, R.id.cb_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_two, R.id.cb_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_three, R.id.cb_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_four, R.id.cb_code_four);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_five, R.id.cb_code_five);

        return rootView;
    }
}
