/*
 * Inflates a page holding seven code blocks and, through NavigationDrawerActivity's static helper,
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

public class BigTextStyleFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_big_text_style, container, false);
        NavigationDrawerActivity navigation = (NavigationDrawerActivity) getActivity();

        // Seek bar and code view ids run from nine to fifteen, one call per pair; each call is
        // independent, and both ids of a pair must exist in this layout.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_nine_seek, R.id.notifi_code_nine);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_ten_seek, R.id.notifi_code_ten);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_eleven_seek, R.id.notifi_code_eleven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_twelve_seek, R.id.notifi_code_twelve);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_thirteen_seek, R.id.notifi_code_thirteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_fourteen_seek, R.id.notifi_code_fourteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.notifi_code_fifteen_seek, R.id.notifi_code_fifteen);

        return rootView;

    }
}
