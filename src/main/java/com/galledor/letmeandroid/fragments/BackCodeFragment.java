/*
 * Inflates a page and links its single seek bar to its code view through
 * NavigationDrawerActivity's static helper.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class BackCodeFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_bb, container, false);

        // The seek bar id comes first, followed by the code view it is paired with.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.back_code_one_seek, R.id.back_code_one);

        return rootView;

    }
}
