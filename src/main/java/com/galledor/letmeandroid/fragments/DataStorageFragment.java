/*
 * Supplies the view for a static screen: it inflates fragment_data_storage with attachToRoot
 * false, so the fragment manager, not this method, adds the returned layout to the container.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class DataStorageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_data_storage, container, false);
    }
}
