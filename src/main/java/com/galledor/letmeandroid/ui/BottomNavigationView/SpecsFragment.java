/*
 * Builds the specs page and fills its seventeen image views with remote images, each through the
 * host activity's loadImage given the inflated view, an image view id and an image id string.
 * Because getActivity is cast to NavigationDrawerActivity, the fragment only works inside such a
 * host; any other host makes onCreateView throw ClassCastException.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SpecsFragment extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_specs, container, false);
        NavigationDrawerActivity act = (NavigationDrawerActivity) getActivity();


        // The context and v are passed with every call, so loadImage can find the target view
        // under v while the fragment is attached.
        act.loadImage(getContext(), v, R.id.bnimageforteen, "0B1R9AX00GI_ZWkUtZkRjWDFPZ3c");
        act.loadImage(getContext(), v, R.id.bnimagefifteen, "0B1R9AX00GI_ZQ2tjNVBJeGFvWGM");
        act.loadImage(getContext(), v, R.id.bnimagesixteen, "0B1R9AX00GI_ZQlVvU1dONlh6Y0E");
        act.loadImage(getContext(), v, R.id.bnimageseventeen, "0B1R9AX00GI_ZQUJFUTFOZWdTaWc");
        act.loadImage(getContext(), v, R.id.bnimageeighteen, "0B1R9AX00GI_ZRkFJZjFqVVJNcGs");
        // The image id here is the same as for bnimagefifteen, and also used for the first image
        // on the style and usage pages.
        act.loadImage(getContext(), v, R.id.bnimageninteen, "0B1R9AX00GI_ZQ2tjNVBJeGFvWGM");
        act.loadImage(getContext(), v, R.id.bnimagetwenty, "0B1R9AX00GI_ZazVCTHZJLXQ0Z2c");
        act.loadImage(getContext(), v, R.id.bnimagetwentyone, "0B1R9AX00GI_ZbDhPTEsxVW5mZ3M");
        act.loadImage(getContext(), v, R.id.bnimagetwentytwo, "0B1R9AX00GI_Zd3M0OHk4NTlCU1E");
        act.loadImage(getContext(), v, R.id.bnimagetwentythree, "0B1R9AX00GI_ZUWE1djA3Skd0SFk");
        act.loadImage(getContext(), v, R.id.bnimagetwentyfour, "0B1R9AX00GI_ZSkRhNWRKOHYzQm8");
        act.loadImage(getContext(), v, R.id.bnimagetwentyfive, "0B1R9AX00GI_ZNWpkZEptWnp3Q00");
        act.loadImage(getContext(), v, R.id.bnimagetwentysix, "0B1R9AX00GI_ZQW5oai15dEx2bVE");
        act.loadImage(getContext(), v, R.id.bnimagetwentyseven, "0B1R9AX00GI_ZT3NYVHB0V084Zk0");
        act.loadImage(getContext(), v, R.id.bnimagetwentyeight, "0B1R9AX00GI_ZS2NqaklicjNwUXM");
        act.loadImage(getContext(), v, R.id.bnimagetwentynine, "0B1R9AX00GI_ZM0pSQmVaREc2RUE");
        act.loadImage(getContext(), v, R.id.bnimagethirty, "0B1R9AX00GI_ZaFBVSWg2T3NlQTA");
        return v;
    }
}
