/*
 * Builds the bottom sheet description page. It inflates the layout and asks the host
 * NavigationDrawerActivity to load two images, each into its own view by id, each with its own
 * fixed string.
 */
package com.galledor.letmeandroid.fragments.bottomsheet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class BottomSheetDescriptionFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_description_bs, container, false);
        // The cast requires a NavigationDrawerActivity host, and the assert on the next line is
        // skipped when assertions are disabled.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        assert activity != null;
        activity.loadImage(getContext(), rootView, R.id.bsimageone, "0B1R9AX00GI_ZS0FXcW5oVGNhWG8");
        activity.loadImage(getContext(), rootView, R.id.bsimagetwo, "0B1R9AX00GI_ZODlRaVQ4WnQzUTQ");
        return
                rootView;
    }
}
