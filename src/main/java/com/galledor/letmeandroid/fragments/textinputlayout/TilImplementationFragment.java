/*
 * Inflates the text-input-layout implementation screen. It hands the root view and one pair of
 * view ids to NavigationDrawerActivity's static setupCodeSeekBar helper. Only the static helper is
 * used, so no activity instance is fetched.
 */
package com.galledor.letmeandroid.fragments.textinputlayout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TilImplementationFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {

        rootView = inf.inflate(R.layout.fragment_implementation_til, container, false);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.til_seekbar, R.id.til_code);

        return rootView;

    }


}
