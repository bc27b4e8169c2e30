/*
 * Inflates the table layout lesson, loads one image into frame_img_one through the hosting
 * NavigationDrawerActivity, and pairs one seek bar with its code text.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TableLayoutFragment extends Fragment{

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_table_layout, container, false);

        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;

        activity.loadImage(getContext(), rootView, R.id.frame_img_one,
                "1vDG-C-XQURX4CJg72fRl-3PGeZr63aj1");

        // Uses the same ll_code_one ids as the relative layout fragment; each call receives its
        // own fragment's rootView.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ll_code_one_seek, R.id.ll_code_one);

        return rootView;
    }

}
