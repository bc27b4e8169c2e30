/*
 * Builds the activity lifecycle page. It inflates the layout, asks the host
 * NavigationDrawerActivity to load an image into one view by id using a fixed string, and wires
 * one code seek bar through the static helper.
 */
package com.galledor.letmeandroid.fragments.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ActivitiesLifecycleFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lifecycle, container, false);
        // The cast ties this fragment to a NavigationDrawerActivity host, and any other host
        // throws ClassCastException here.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        // Java assertions are normally off at run time, so a null activity would instead fail with
        // a NullPointerException on the next line.
        assert activity != null;
        activity.loadImage(getContext(), rootView, R.id.activitylifecycleimage, "0B1R9AX00GI_ZdVVrUmVNcXoyVkU");
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.actlifecycle_methods_seek, R.id.actlifecycle_methods);
        return rootView;
    }
}
