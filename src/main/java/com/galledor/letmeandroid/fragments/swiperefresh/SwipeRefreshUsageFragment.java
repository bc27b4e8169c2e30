/*
 * Inflates the swipe-refresh usage layout and asks the hosting activity to fill four image views,
 * each by its view id and a string key, before returning the view.
 */
package com.galledor.letmeandroid.fragments.swiperefresh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SwipeRefreshUsageFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_usage_swipe_refresh,container,false);

        // The cast assumes the host is a NavigationDrawerActivity, so any other host throws
        // ClassCastException here. The assert checks only for null, and only when assertions are
        // enabled.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;
        activity.loadImage(getContext(),rootView,R.id.strimageone,"0B1R9AX00GI_ZNl9rSlZGRjJ5NTQ");
        activity.loadImage(getContext(),rootView,R.id.strimagetwo,"0B1R9AX00GI_ZV1B1SFJiUVVnejA");
        activity.loadImage(getContext(),rootView,R.id.strimagethree,"0B1R9AX00GI_ZakRnb3JyUmJ6bk0");
        activity.loadImage(getContext(),rootView,R.id.strimagefour,"0B1R9AX00GI_ZSmRKNm9sUWE0RFk");

        return rootView;
    }
}
