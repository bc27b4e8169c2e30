package com.galledor.letmeandroid.fragments.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

/**
 * Description page whose two code samples each get a seek bar; it needs no host activity instance
 * because setupCodeSeekBar is static.
 */
public class MenuDescriptionFragment extends Fragment {

    View rootView;

    public MenuDescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_menu_description, vg, false);

        // Ids are matched by pair, so swapping a seek id with another code id links a bar to the
        // wrong sample.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_one_seek, R.id.menu_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.menu_code_two_seek, R.id.menu_code_two);

        return rootView;
    }
}
