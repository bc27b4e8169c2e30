/*
 * Inflates the options-menu page and asks the host activity to load two images into their view
 * ids, each with its own string key. It then pairs two seek bars with code views through the
 * static helper.
 */
package com.galledor.letmeandroid.fragments.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class OptionMenuFragment extends Fragment {

    View rootView;

    public OptionMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_option_menu, vg, false);

        // loadImage is an instance method, so the host must be a NavigationDrawerActivity, and any
        // other host type fails at this cast.
        NavigationDrawerActivity rootActivity =
                (NavigationDrawerActivity) getActivity();

        assert rootActivity != null;

        rootActivity.loadImage(getContext(),
                rootView, R.id.optn_menu_img_one,
                "0B1R9AX00GI_ZWHVJa3AtUFZkaTQ");

        // This is the same call with a different target view and key, and each image id gets one
        // key.
        rootActivity.loadImage(getContext(),
                rootView, R.id.optn_menu_img_two,
                "0B1R9AX00GI_ZNVM1djhBVEdyVlU");

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_three_seek, R.id.menu_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_four_seek, R.id.menu_code_four);

        return rootView;
    }
}
