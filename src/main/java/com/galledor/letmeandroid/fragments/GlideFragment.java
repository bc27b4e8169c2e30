/*
 * Inflates the fragment_glide layout and pairs two seek bars with their
 * code text views through NavigationDrawerActivity's static helper before returning the view.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class GlideFragment extends Fragment{

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_glide, container, false);

        // Ids come in pairs, seek bar first and text second, the same order every fragment here
        // uses.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.gradle_glide_seek, R.id.gradle_glide);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.glide_code_one_seek, R.id.glide_code_one);

        return rootView;

    }
}
