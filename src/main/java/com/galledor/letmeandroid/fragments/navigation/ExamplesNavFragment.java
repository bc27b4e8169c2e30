/*
 * Inflates the navigation examples page and makes its floating action button start the
 * ExampleNavDrawer activity with an explicit intent.
 */
package com.galledor.letmeandroid.fragments.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Demos.nav_drawer.ExampleNavDrawer;

public class ExamplesNavFragment extends Fragment {

    public ExamplesNavFragment() {
        // Required empty public constructor
    }

    /**
     * The intent is built from the fragment's context, so this must run while the fragment is
     * attached.
     */
    private void launchSampleDrawer(View view) {
        startActivity(new Intent(getContext(),
                ExampleNavDrawer.class));
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        View view = lf.inflate( R.layout.fragment_examples_nav, vg, false );

        // The layout must contain nav_sample_fab, because if findViewById returns null the next
        // line throws NullPointerException.
        FloatingActionButton sampleDrawer = (FloatingActionButton)
                view.findViewById(R.id.nav_sample_fab);

        sampleDrawer.setOnClickListener(view1 -> launchSampleDrawer(view1));

        return view;
    }
}
