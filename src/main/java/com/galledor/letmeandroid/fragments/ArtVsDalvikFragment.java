/*
 * Inflates a static page and asks the hosting activity to load its single image into it.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ArtVsDalvikFragment extends Fragment {

    View rootView;

    public ArtVsDalvikFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_art_vs_dalvik, container, false);
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // NavigationDrawerActivity.
        NavigationDrawerActivity navigation = (NavigationDrawerActivity) getActivity();
        // Passes the context, the view to search, the image view id and the image identifier; the
        // actual loading is done by the activity's method.
        navigation.loadImage(getContext(), rootView, R.id.dvm_art_image, "0B1R9AX00GI_ZYm5WU2ZfVXVEZkE");
        return rootView;
    }

}
