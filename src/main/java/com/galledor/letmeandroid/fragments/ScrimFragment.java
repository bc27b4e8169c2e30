/*
 * Inflates the scrim layout and pairs two seek bars with their code text views through
 * NavigationDrawerActivity's static helper, without casting getActivity(), so no host instance is
 * needed.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ScrimFragment extends Fragment{

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scrim, container, false);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.scrim_code_one_seek, R.id.scrim_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.scrim_code_two_seek, R.id.scrim_code_two);

        return rootView;

    }
}
