/*
 * Shows the fragment_description_nav layout, needs no host activity, keeps no view reference and
 * returns the inflated view directly.
 */
package com.galledor.letmeandroid.fragments.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class DescriptionNavFragment extends Fragment {

    public DescriptionNavFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment manager.
        return lf.inflate(
                R.layout.fragment_description_nav, vg, false);
    }
}
