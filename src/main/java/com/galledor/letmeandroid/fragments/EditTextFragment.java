/*
 * Inflates fragment_edittext and links its single seek bar, et_seek, to the et_xml code view
 * through the static setupCodeSeekBar helper, then returns the root.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class EditTextFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_edittext, container, false);

        // rootView must be assigned first, since it is the view passed to the helper along with
        // both ids.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,
                R.id.et_seek, R.id.et_xml);

        return rootView;
    }
}
