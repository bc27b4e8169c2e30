/*
 * Inflates the navigation-behavior page and fills six image views by calling the host activity's
 * loadImage once per view, each with its own string key, and the page has no seek bars. The
 * context, root view and activity reference are the same for all six calls.
 */
package com.galledor.letmeandroid.fragments.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class BehaviorNavFragment extends Fragment {

    View rootView;

    public BehaviorNavFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        rootView = lf.inflate(
                R.layout.fragment_behavior_nav, vg, false);

        // The host must be a NavigationDrawerActivity because loadImage is called on the instance
        // rather than statically.
        NavigationDrawerActivity rootActivity =
                (NavigationDrawerActivity) getActivity();

        assert rootActivity != null;

        // Each call pairs one view id in fragment_behavior_nav with one key, so adding an image
        // means adding the view to the layout and a matching call here.
        rootActivity.loadImage(getContext(),
                rootView, R.id.navimageone,
                "0B1R9AX00GI_ZWjBWYmdGX3Y5M28");

        rootActivity.loadImage(getContext(),
                rootView, R.id.navimagetwo,
                "0B1R9AX00GI_ZM05mdlNBOTl4UUE");

        rootActivity.loadImage(getContext(),
                rootView, R.id.navimagethree,
                "0B1R9AX00GI_ZcmtmNGZsMjMyRTQ");

        rootActivity.loadImage(getContext(),
                rootView, R.id.navimagefour,
                "0B1R9AX00GI_ZVHZ2TXZTSHVuTUU");

        rootActivity.loadImage(getContext(),
                rootView, R.id.navimagefive,
                "0B1R9AX00GI_ZZ1BhazkyaHNZaWs");

        rootActivity.loadImage(getContext(),
                rootView, R.id.navimagesix,
                "0B1R9AX00GI_Zd3lralRJbEdWQnM");

        return rootView;
    }
}
