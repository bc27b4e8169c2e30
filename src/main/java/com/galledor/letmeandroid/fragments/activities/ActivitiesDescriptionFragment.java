/*
 * Shows the activities description page by inflating its layout and handing one seek bar id and
 * one code view id to the host activity's static helper, which is given the whole root view to
 * search.
 */
package com.galledor.letmeandroid.fragments.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ActivitiesDescriptionFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_description_activities, container, false);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.a_m_code_seek, R.id.a_m_code);
        return rootView;
    }

}
