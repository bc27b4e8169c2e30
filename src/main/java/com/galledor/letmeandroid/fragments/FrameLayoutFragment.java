/*
 * Inflates fragment_frame_layout, asks the hosting NavigationDrawerActivity to fill frame_img_one
 * from a fixed identifier string, and wires one seek-bar and code-view pair.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class FrameLayoutFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_frame_layout, container, false);

        NavigationDrawerActivity drawerActivity =
                (NavigationDrawerActivity) this.getActivity();

        // The assert states that the fragment is attached; it is evaluated only when assertions
        // are enabled.
        assert drawerActivity != null;
        drawerActivity.loadImage(getContext(),
                rootView,
                R.id.frame_img_one,
                "1NT_cwUQ54_8vZ3BxTFHX2B9gfgVPKovu");

        // This is a static call, so it needs only the root view, not the drawerActivity instance.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.ll_code_one_seek,
                R.id.ll_code_one);

        return rootView;
    }
}
