/*
 * Inflates its page and passes two seek bar and text view id pairs, one for the XML sample and one
 * for the Java sample, to NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TpFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tp, container, false);

        // Both pairs bind inside rootView, so the ids must exist in fragment_tp.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tp_xml_seek, R.id.tp_xml);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tp_java_seek, R.id.tp_java);

        return rootView;
    }

}
