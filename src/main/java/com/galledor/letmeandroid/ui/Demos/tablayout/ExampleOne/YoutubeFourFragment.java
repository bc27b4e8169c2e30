/*
 * Fourth tab page: it inflates its layout without attaching it to container, keeps it in rootView
 * and returns it.
 */
package com.galledor.letmeandroid.ui.Demos.tablayout.ExampleOne;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class YoutubeFourFragment extends Fragment {
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_youtube_four,container,false);
        return rootView;
    }
}
