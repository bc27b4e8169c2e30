/*
 * Builds the bottom sheet implementation page by inflating its layout and wiring two pairs of seek
 * bar and code view through NavigationDrawerActivity's static helper.
 */
package com.galledor.letmeandroid.fragments.bottomsheet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class BottomSheetImplementationFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_implementation_bs, container, false);
        // The helper receives the whole root view so it can find both ids inside this page's tree.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_one, R.id.cb_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_two, R.id.cb_code_two);
        return rootView;

    }
}
