/*
 * Inflates the processes layout and asks the hosting NavigationDrawerActivity to load one image
 * into process_image_one by a fixed string key. Nothing else in the layout is wired to code.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ProcessesFragment extends Fragment {

    View rootView;


    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_processes, container, false);

        // Unlike the table and relative layout fragments, there is no assert here; the cast fails
        // with ClassCastException under any other host activity.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

        activity.loadImage(getContext(), rootView, R.id.process_image_one,
                "0B1R9AX00GI_ZOGdORENXTGpQRUk");


        return rootView;
    }

}
