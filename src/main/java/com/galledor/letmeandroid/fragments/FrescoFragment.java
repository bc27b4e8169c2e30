/*
 * Inflates fragment_fresco and wires four seek-bar and code-view pairs through the static
 * setupCodeSeekBar helper: gradle_fresco and the three numbered fresco_code views.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class FrescoFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fresco, container, false);

        // Each call takes the root view plus a seek bar id and the id of the code view it is
        // paired with; both ids in every pair must be declared in fragment_fresco.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.gradle_fresco_seek, R.id.gradle_fresco);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.fresco_code_two_seek, R.id.fresco_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.fresco_code_three_seek, R.id.fresco_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.fresco_code_four_seek, R.id.fresco_code_four);

        return rootView;
    }
}
