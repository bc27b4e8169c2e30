/*
 * Inflates the text-input-layout description screen. It then asks the hosting
 * NavigationDrawerActivity to load one image into a view of that layout, keyed by a string, and
 * returns the layout.
 */
package com.galledor.letmeandroid.fragments.textinputlayout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TilDescriptionFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
        rootView = inf.inflate(R.layout.fragment_description_til, container, false);

        // The cast means this fragment only works under a NavigationDrawerActivity host. loadImage
        // receives rootView, so inflation must come first.
        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();
        assert baseActivity != null;

        baseActivity.loadImage(getContext(), rootView, R.id.tilimageone, "0B1R9AX00GI_ZQVF5cjlneTFUdUE");

        return rootView;

    }
}
