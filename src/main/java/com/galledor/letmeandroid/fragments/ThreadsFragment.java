/*
 * Inflates the threads page and hands four seek bar and code text view id pairs to
 * NavigationDrawerActivity.setupCodeSeekBar, one pair per code sample, before returning
 * the view.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ThreadsFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_threads, container, false);
        NavigationDrawerActivity contextHome = (NavigationDrawerActivity) getActivity();

        // Each call pairs one seek bar id with the code view id of the same number. The four calls
        // repeat on every view creation.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.threads_code_one_seek, R.id.threads_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.threads_code_two_seek, R.id.threads_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.threads_code_three_seek, R.id.threads_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.threads_code_four_seek, R.id.threads_code_four);


        return rootView;
    }

}
