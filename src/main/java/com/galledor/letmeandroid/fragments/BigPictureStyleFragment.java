/*
 * Inflates a page holding eight code blocks and, through NavigationDrawerActivity's static helper,
 * pairs each block with its own seek bar.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class BigPictureStyleFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_big_picture_style, container, false);
        NavigationDrawerActivity navigation = (NavigationDrawerActivity) getActivity();

        // Each call pairs a seek bar id with a code view id, numbered sixteen to twenty-three; the
        // pairs do not depend on one another, so a new block needs only its own call with both ids
        // present in the layout.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_sixteen_seek, R.id.notifi_code_sixteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_seventeen_seek, R.id.notifi_code_seventeen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_eighteen_seek, R.id.notifi_code_eighteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_nineteen_seek, R.id.notifi_code_nineteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_twenty_seek, R.id.notifi_code_twenty);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_twentyone_seek, R.id.notifi_code_twentyone);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_twentytwo_seek, R.id.notifi_code_twentytwo);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_twentythree_seek, R.id.notifi_code_twentythree);


        // The pairings are done on the inflated view before it is handed back, so every seek bar
        // is wired by the time the page appears.
        return rootView;

    }
}
