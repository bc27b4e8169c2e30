/*
 * Inflates the collapsing toolbar description layout into the container without attaching it; the
 * fragment manager attaches the returned view, and no listeners or state exist.
 */
package com.galledor.letmeandroid.fragments.collapsingtoolbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class DescriptionCollapsingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description_collapsing, container, false);
    }
}
