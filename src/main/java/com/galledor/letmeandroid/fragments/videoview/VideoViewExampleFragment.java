/*
 * Only inflates the VideoView example layout and returns it. attachToRoot is false because the
 * fragment framework adds the returned view to the container itself.
 */
package com.galledor.letmeandroid.fragments.videoview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class VideoViewExampleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inf,
                             ViewGroup container, Bundle savedInstanceState) {
        return inf.inflate(R.layout.fragment_example_videoview, container,
                false);
    }

}
