/*
 * Builds the codelab usage screen by inflating its layout and then handing two seek bar and code
 * view id pairs to NavigationDrawerActivity.setupCodeSeekBar, together with the freshly inflated
 * root.
 */
package com.galledor.letmeandroid.fragments.codelab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class UsageCodelabFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_usage_cl, container, false);


        // These calls must run after inflation because rootView is passed along with each id pair;
        // the two pairs are set up independently of each other.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cl_seek_one, R.id.cl_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cl_seek_two, R.id.cl_code_two);

        return rootView;
    }
}
