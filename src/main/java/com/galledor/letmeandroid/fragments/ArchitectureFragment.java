/*
 * Inflates the architecture page and asks the host NavigationDrawerActivity to load four images
 * into the page's image views, one loadImage call each.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ArchitectureFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_archi, container, false);
        NavigationDrawerActivity contextHome = (NavigationDrawerActivity) getActivity();
        assert contextHome != null;
        // The cast above throws ClassCastException if the host is another activity type. Each call
        // passes an image view id and an identifier string unchanged to loadImage.
        contextHome.loadImage(getContext(), rootView, R.id.imagearchione, "0B1R9AX00GI_ZcHVmVGhGSnNqRzQ");
        contextHome.loadImage(getContext(), rootView, R.id.imagearchitwo, "0B1R9AX00GI_ZOEstZXpQeGxRazQ");
        contextHome.loadImage(getContext(), rootView, R.id.imagearchithree, "0B1R9AX00GI_ZbzNBTEtObnNtM2c");
        contextHome.loadImage(getContext(), rootView, R.id.imagearchifour, "0B1R9AX00GI_ZTXY3VnRac0JvUGM");

        return rootView;
    }


}
