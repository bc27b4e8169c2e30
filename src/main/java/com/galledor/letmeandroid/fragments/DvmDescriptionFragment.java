/*
 * Inflates fragment_dvm_description and asks the hosting NavigationDrawerActivity to fill the
 * dvm_image view, passing it the context, the root view and a fixed identifier string.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class DvmDescriptionFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dvm_description,
                container, false);

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        NavigationDrawerActivity drawerActivity =
                (NavigationDrawerActivity) this.getActivity();

        // The assert states that the fragment is attached at this point; it is evaluated only when
        // assertions are enabled.
        assert drawerActivity != null;
        drawerActivity.loadImage(getContext(),
                rootView, R.id.dvm_image, "0B1R9AX00GI_ZRzRNb1Y1Q0NTWWM");

        return rootView;
    }
}
