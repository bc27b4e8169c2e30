/*
 * Shows a static page by inflating the providing layout into a field and returning it, without
 * attaching it to the container; no views are wired.
 */
package com.galledor.letmeandroid.fragments.resources;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class ResourcesProvidingFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_resources_providing, container, false);

        return rootView;
    }

}
