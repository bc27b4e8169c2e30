/*
 * Inflates a page, asks the hosting activity to load one image into it and links one seek bar to
 * one code view through NavigationDrawerActivity's static helper.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class AsyncTaskFragment extends Fragment {

    View rootView;

    public AsyncTaskFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_async_task, container, false);
        // Requires the host to be a NavigationDrawerActivity; any other activity makes this cast
        // throw.
        NavigationDrawerActivity navigation = (NavigationDrawerActivity) getActivity();
        navigation.loadImage(getContext(), rootView, R.id.asynctask_image_one, "0B1R9AX00GI_Za1F1WVYtRzY4MWs");
        // Static call, so it needs no activity instance; it gets the seek bar id first and then
        // the id of the code view it controls.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.async_code_one_seek, R.id.async_code_one);
        return rootView;
    }

}
