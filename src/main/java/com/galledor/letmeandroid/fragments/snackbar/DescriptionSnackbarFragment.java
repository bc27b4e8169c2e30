/*
 * Inflates the snackbar description layout and has the hosting NavigationDrawerActivity load one
 * image into R.id.imagesnackdemo, keyed by a fixed string; the fragment keeps only the inflated
 * root.
 */
package com.galledor.letmeandroid.fragments.snackbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DescriptionSnackbarFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_description_snackbar, container, false);
        // The cast ties this fragment to a NavigationDrawerActivity host; under any other activity
        // type it throws ClassCastException.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        assert navigationDrawerActivity != null;
        navigationDrawerActivity.loadImage(getContext(), rootView, R.id.imagesnackdemo, "0B1R9AX00GI_ZMkdrc2hBeUNnV00");

        return rootView;
    }

}
