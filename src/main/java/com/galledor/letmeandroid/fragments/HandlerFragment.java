/*
 * Inflates fragment_handler and wires ten seek-bar and code-view pairs, handler_code_one through
 * handler_code_ten, through the static setupCodeSeekBar helper on NavigationDrawerActivity. All
 * wiring happens once per view creation, and the returned root is the view the fragment manager
 * displays.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class HandlerFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_handler, container, false);

        NavigationDrawerActivity drawerActivity =
                (NavigationDrawerActivity) this.getActivity();

        // setupCodeSeekBar is static and takes the root view, a seek bar id and the id of the code
        // view it is paired with; each pair shares a stem, as handler_code_one_seek does with
        // handler_code_one.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_one_seek, R.id.handler_code_one);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_two_seek, R.id.handler_code_two);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_three_seek, R.id.handler_code_three);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_four_seek, R.id.handler_code_four);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_five_seek, R.id.handler_code_five);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_six_seek, R.id.handler_code_six);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_seven_seek, R.id.handler_code_seven);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_eight_seek, R.id.handler_code_eight);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_nine_seek, R.id.handler_code_nine);

        // Adding an eleventh sample means declaring both ids in fragment_handler and adding one
        // more call in this same pattern.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.handler_code_ten_seek, R.id.handler_code_ten);


        return rootView;
    }
}
