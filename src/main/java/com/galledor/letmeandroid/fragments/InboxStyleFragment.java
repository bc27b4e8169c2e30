/*
 * Inflates the inbox-style notification screen and links seven seek bars to their code text views
 * through NavigationDrawerActivity.setupCodeSeekBar. Each call pairs a seek-bar id with a
 * text id from the same inflated rootView. The fragment keeps no state beyond rootView.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class InboxStyleFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_inbox_style, container, false);
        // Each pair matches a seek id with the text id of the same ordinal, from two through
        // eight. All seven calls pass rootView, so they must follow the inflate above.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_two_seek, R.id.notifi_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_three_seek, R.id.notifi_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_four_seek, R.id.notifi_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_five_seek, R.id.notifi_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_six_seek, R.id.notifi_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_seven_seek, R.id.notifi_code_seven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.notifi_code_eight_seek, R.id.notifi_code_eight);
        return rootView;
    }
}
