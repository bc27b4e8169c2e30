/*
 * Inflates the FAB description layout, then asks the hosting NavigationDrawerActivity to load
 * three images. Each call names an image view id inside the new root, together with a string key.
 */
package com.galledor.letmeandroid.fragments.fab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DescriptionFabFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_description_fab, container, false);


        // The cast requires the host to be a NavigationDrawerActivity; any other host throws
        // ClassCastException here.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        assert navigationDrawerActivity != null;
        // rootView is passed along with each id, so every id refers to a view in this fragment's
        // layout, not in the activity's.
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimageone, "0B1R9AX00GI_ZTXVjNGRrbDBuVFk");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimagetwo, "0B1R9AX00GI_ZZ2FhVlZMSnlfejQ");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimagethree, "0B1R9AX00GI_Za0dsTWFKUDVvLW8");

        return rootView;
    }
}
