/*
 * Inflates the VideoView description screen. Before returning the layout, it passes the root view
 * and two view ids to NavigationDrawerActivity's static setupCodeSeekBar helper.
 */
package com.galledor.letmeandroid.fragments.videoview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class VideoViewDescriptionFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
        rootView = inf.inflate(R.layout.fragment_description_videoview, container, false);

        NavigationDrawerActivity baseActivity = (NavigationDrawerActivity) getActivity();
        // This runs after inflation because the helper is given rootView together with ids from
        // fragment_description_videoview.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.vv_xml_seek, R.id.vv_xml);

        return rootView;

    }

}
