/*
 * Inflates fragment_sffour as this fragment's view. It then hands that view, with the ids
 * sf_style_seekbar and style_sf, to the static NavigationDrawerActivity.setupCodeSeekBar helper
 * and returns it.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.seekbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class StyleSeekbarFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // manager.
        this.rootView = inflater.inflate(R.layout.fragment_sffour, container, false);
        NavigationDrawerActivity activity = (NavigationDrawerActivity)this.getActivity();
        NavigationDrawerActivity.setupCodeSeekBar(this.rootView, R.id.sf_style_seekbar, R.id.style_sf);
        return this.rootView;
    }
}
