/*
 * Shows a static page: onCreateView only inflates the prepare-publishing layout without attaching
 * it to the container, leaving that to the fragment manager.
 */
package com.galledor.letmeandroid.fragments.publishing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class PreparePublishingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prepare_publishing, container, false);
    }
}
