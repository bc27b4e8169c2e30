/*
 * Shows a static page by inflating the view-group layout, with no further setup.
 */
package com.galledor.letmeandroid.fragments.layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class ViewGroupFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // attachToRoot is false so that the fragment manager does the attaching.
        rootView=inflater.inflate(R.layout.fragment_view_group,container,false);
        return  rootView;
    }
}
