/*
 * Builds a page from the fragment_manifest_description layout and passes five seek-bar and
 * code-view id pairs to the static NavigationDrawerActivity.setupCodeSeekBar, so it never needs
 * its host activity instance.
 */
package com.galledor.letmeandroid.fragments.manifest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ManifestDescriptionFragment extends Fragment {

    /**
     * Holds the most recently inflated view, and each onCreateView call replaces it.
     */
    View rootView;

    public ManifestDescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would give the view a parent twice.
        rootView = lf.inflate(
                R.layout.fragment_manifest_description, vg, false);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.mani_seek_one, R.id.mani_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.mani_seek_two, R.id.mani_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.mani_seek_three, R.id.mani_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.mani_seek_four, R.id.mani_code_four);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.mani_seek_five, R.id.mani_code_five);

        return rootView;
    }
}
