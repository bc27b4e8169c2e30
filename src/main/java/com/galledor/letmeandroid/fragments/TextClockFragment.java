/*
 * Inflates the text clock layout and pairs its single seek bar, tc_seek, with the XML sample text
 * tc_xml through NavigationDrawerActivity's static helper. It needs no activity instance and keeps
 * no other state.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TextClockFragment extends Fragment {

    View rootView;


    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_textclock, container, false);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tc_seek, R.id.tc_xml);


        return rootView;
    }

}
