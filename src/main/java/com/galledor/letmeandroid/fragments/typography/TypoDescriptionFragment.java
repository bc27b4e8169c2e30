/*
 * Inflates the typography description screen. It then has the host NavigationDrawerActivity load a
 * single image into one view of that layout, identified by a string key, and returns the layout.
 */
package com.galledor.letmeandroid.fragments.typography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TypoDescriptionFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {

        rootView = inf.inflate(R.layout.fragment_description_typo, container, false);

        // The cast requires a NavigationDrawerActivity host. loadImage needs the inflated
        // rootView, so it must follow inflation.
        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();
        assert baseActivity != null;

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetyposizes, "0B1R9AX00GI_ZR2FyRE9JTnhBUW8");


        return rootView;

    }
}
