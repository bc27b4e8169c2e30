/*
 * Inflates the typeface screen from fragment_typefact_typo and has the host
 * NavigationDrawerActivity load seven images, one call per view id with its own string key. The
 * context, root view and host stay the same across the calls; only the id and key change. The
 * calls can therefore be reordered or extended one at a time.
 */
package com.galledor.letmeandroid.fragments.typography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TypoTypefaceFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
        rootView = inf.inflate(R.layout.fragment_typefact_typo, container, false);
        // The host must be a NavigationDrawerActivity for this cast. The instance is needed
        // because loadImage is called on it rather than statically.
        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetyposix, "0B1R9AX00GI_ZZkM4UG83LUVnXzA");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetyposeven, "0B1R9AX00GI_ZOHRSUWYyTUJsN2c");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypoeight, "0B1R9AX00GI_ZTEExa2RMeUR0ZGs");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetyponine, "0B1R9AX00GI_ZRWdhMDdzZUdVRTQ");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypoten, "0B1R9AX00GI_ZNEZVU0tpTkdDTDA");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypoeleven, "0B1R9AX00GI_ZWnh2R2twN3RLZEk");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypotwelve, "0B1R9AX00GI_ZWktQUjl5aUxXZ28");


        return rootView;

    }

}
