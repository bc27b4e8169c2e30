/*
 * Inflates the snackbar usage layout, then has the hosting NavigationDrawerActivity fill six image
 * views, imagesnackone through imagesnacksix, each by a loadImage call with a fixed string key.
 * All six calls are made from onCreateView before the view is returned.
 */
package com.galledor.letmeandroid.fragments.snackbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class UsageSnackbarFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_usage_snack, container, false);
        // Casting getActivity() throws ClassCastException under any host that is not a
        // NavigationDrawerActivity; the assert below is checked only when assertions are enabled.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        assert navigationDrawerActivity != null;
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnackone, "0B1R9AX00GI_ZeVlwcUxzRWFEaEU");
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnacktwo, "0B1R9AX00GI_ZajdJY3M2TENyZTA");
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnackthree, "0B1R9AX00GI_ZeVlwcUxzRWFEaEU");
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnackfour, "0B1R9AX00GI_ZMlFQSFJZcDFyaGc");
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnackfive, "0B1R9AX00GI_ZMEFzcHhqdkdMZzA");
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnacksix, "0B1R9AX00GI_Zam9JblRqWHlnWG8");


        return rootView;
    }

}
