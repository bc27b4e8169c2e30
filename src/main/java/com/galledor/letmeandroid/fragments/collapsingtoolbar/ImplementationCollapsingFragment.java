/*
 * Builds the collapsing toolbar implementation screen by inflating its layout and then passing two
 * seek bar and code view id pairs, with the new root, to
 * NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.collapsingtoolbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImplementationCollapsingFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_implementation_collapsing, container, false);


        // Both calls depend on rootView already being inflated, because it is passed in with each
        // id pair.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ct_seek_one, R.id.ct_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ct_seek_two, R.id.ct_code_two);



        return rootView;
    }

}
