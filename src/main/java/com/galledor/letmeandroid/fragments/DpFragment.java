/*
 * Inflates fragment_dp and wires two seek-bar and code-view pairs, dp_xml and dp_java, through the
 * static setupCodeSeekBar helper on NavigationDrawerActivity, then returns the root.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DpFragment extends Fragment {

    /**
     * Holds the inflated layout so that both helper calls and the return use the same root view.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dp, container, false);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.dp_xml_seek, R.id.dp_xml);

        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.dp_java_seek, R.id.dp_java);

        return rootView;
    }
}
