/*
 * Inflates the fragment_s layout, which holds four code samples, and pairs each sample's seek bar
 * with its text view through NavigationDrawerActivity's static helper. The fragment has no
 * listeners or images of its own.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SplashFragment extends Fragment{


    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_s, container, false);


        // Every id pair keeps the seek-then-text order, and a new sample needs its own pair added
        // here after inflation, since the helper is handed rootView.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.splash_code_one_seek, R.id.splash_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.splash_code_two_seek, R.id.splash_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.splash_code_three_seek, R.id.splash_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.splash_code_four_seek, R.id.splash_code_four);


        return rootView;
    }

}
