/*
 * Inflates the relative layout lesson, loads one image into relative_img_one through the hosting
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

public class RelativeLayoutFragment extends Fragment{

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_relative_layout, container, false);

        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        // The assert is checked only when Java assertions are enabled; otherwise a null activity
        // surfaces as a NullPointerException at the loadImage call below.
        assert activity != null;

        activity.loadImage(getContext(), rootView, R.id.relative_img_one,
                "0B1R9AX00GI_ZRzk1MjlTYjh5MG8");

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ll_code_one_seek, R.id.ll_code_one);

        return rootView;
    }
}
