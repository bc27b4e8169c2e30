/*
 * Inflates the context-menu page, loads one image through the host activity's loadImage, and sets
 * up two seek-bar and code-view pairs with the static setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ContextMenuFragment extends Fragment {

    View rootView;

    public ContextMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_context_menu, vg, false);

        // The cast requires the fragment to be hosted by a NavigationDrawerActivity, and any other
        // host throws ClassCastException here.
        NavigationDrawerActivity rootActivity =
                (NavigationDrawerActivity) getActivity();

        // The assert is checked only when assertions are enabled, which the Android runtime does
        // not do by default.
        assert rootActivity != null;

        rootActivity.loadImage(getContext(),
                rootView, R.id.context_menu_img_one,
                "0B1R9AX00GI_ZOHFxUEpwdEU3UVU");

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_five_seek, R.id.menu_code_five);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_six_seek, R.id.menu_code_six);

        return rootView;
    }
}
