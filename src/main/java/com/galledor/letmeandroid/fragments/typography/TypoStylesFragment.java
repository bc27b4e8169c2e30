/*
 * Inflates the typography styles screen and has the host NavigationDrawerActivity load five images
 * into it. Each view id in fragment_styles_typo is paired with its own string key, one call per
 * image.
 */
package com.galledor.letmeandroid.fragments.typography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TypoStylesFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {

        rootView = inf.inflate(R.layout.fragment_styles_typo, container, false);

        // The cast requires a NavigationDrawerActivity host. Every loadImage call is given the
        // freshly inflated rootView together with its target id, so all of them must follow the
        // inflate call.
        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();
        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypoone, "0B1R9AX00GI_ZekNydkRVaVdMdW8");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypotwo, "0B1R9AX00GI_ZdGVVY0MxMjE3NFU");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypothree, "0B1R9AX00GI_ZSnNEUVhmYW9yeVU");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypofour, "0B1R9AX00GI_ZYVAtM3dKMzZrcjA");

        baseActivity.loadImage(getContext(), rootView,
                R.id.imagetypofive, "0B1R9AX00GI_ZaHM0RUZzMTdKZ1U");


        return rootView;

    }

}
