/*
 * Inflates the resources overview layout and asks the host activity to load two images into their
 * image views by string key through loadImage.
 */
package com.galledor.letmeandroid.fragments.resources;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ResourcesOverviewFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_resources_overview, container, false);

        // The cast ties this fragment to a NavigationDrawerActivity host; the assert below runs
        // only when Java assertions are enabled.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();

        assert navigationDrawerActivity != null;

        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.res_image_one, "0B1R9AX00GI_Zc280bEJQcDFLVUU");

        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.res_image_two, "0B1R9AX00GI_ZTnl1YTVVSlA5Vm8");

        return rootView;
    }
}
