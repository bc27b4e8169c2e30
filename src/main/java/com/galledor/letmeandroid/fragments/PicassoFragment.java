/*
 * Inflates fragment_picasso and wires two seek-bar and code-view pairs, gradle_glide and
 * glide_code_one, through the static setupCodeSeekBar helper before returning the root.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class PicassoFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Both seek bar and code view ids must exist in fragment_picasso.
        rootView = inflater.inflate(R.layout.fragment_picasso, container, false);

        // Both calls take the root assigned above, so they must follow inflation; the second pair
        // differs from the first only in its ids.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.gradle_glide_seek, R.id.gradle_glide);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.glide_code_one_seek, R.id.glide_code_one);

        return rootView;
    }

}
