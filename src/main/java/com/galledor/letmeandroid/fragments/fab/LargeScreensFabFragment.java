/*
 * Inflates the FAB large screens layout, then has the hosting NavigationDrawerActivity load five
 * images into it. Each call pairs an image view id inside the new root with a string key.
 */
package com.galledor.letmeandroid.fragments.fab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class LargeScreensFabFragment extends Fragment {


    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_large_screens_fab, container, false);


        // The cast requires the host to be a NavigationDrawerActivity; another host throws
        // ClassCastException before any image call runs.
        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        assert navigationDrawerActivity != null;
        // All five calls share the same context and rootView, so each id must name an image view
        // in this fragment's layout.
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimagefour, "0B1R9AX00GI_ZZjJ4ZXFHa3E3NXc");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimagefive, "0B1R9AX00GI_ZTmE1OHB2XzRUbTg");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimagesix, "0B1R9AX00GI_ZSmRLNi1RUTdBT0E");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimageseven, "0B1R9AX00GI_ZV3BlVGxjZzlQRWc");
        navigationDrawerActivity.loadImage(this.getContext(), rootView, R.id.fabimageeight, "0B1R9AX00GI_ZUjVYZnZZa0c3NDg");

        return rootView;
    }
}
