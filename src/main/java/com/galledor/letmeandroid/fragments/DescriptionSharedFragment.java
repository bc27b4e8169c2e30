/*
 * Inflates the fragment_description_shared layout and pairs one seek bar with its code text
 * through NavigationDrawerActivity's static helper.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DescriptionSharedFragment extends Fragment{

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_description_shared, container, false);

        // The cast throws ClassCastException if another activity hosts this fragment, and the
        // assert is evaluated only when Java assertions are enabled.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sp_code_one_seek, R.id.sp_code_one);

        return rootView;
    }
}
