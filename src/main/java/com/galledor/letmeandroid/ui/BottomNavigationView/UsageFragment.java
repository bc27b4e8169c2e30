/*
 * Builds the usage page and fills its four image views with remote images, each call naming an
 * image view in the inflated layout and the image id to load into it.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class UsageFragment extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_bnv_usage, container, false);
        // The host activity is cast to reach loadImage, so this fragment needs a
        // NavigationDrawerActivity host.
        NavigationDrawerActivity act = (NavigationDrawerActivity) getActivity();
        // The views are looked up under v, so these calls must follow the inflate above.
        act.loadImage(getContext(), v, R.id.bnimageone, "0B1R9AX00GI_ZQ2tjNVBJeGFvWGM");
        act.loadImage(getContext(),v,R.id.bnimagetwo,"0B1R9AX00GI_ZVW8tMmZydGc0eEU");
        act.loadImage(getContext(),v,R.id.bnimagethree,"0B1R9AX00GI_ZS2NqaklicjNwUXM");
        act.loadImage(getContext(),v,R.id.bnimagefour,"0B1R9AX00GI_ZT0lwNmV5QmpGV1U");
        return v;
    }
}
