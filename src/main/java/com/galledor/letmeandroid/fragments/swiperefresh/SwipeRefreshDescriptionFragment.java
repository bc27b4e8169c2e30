/*
 * Inflates the fixed swipe-refresh description layout and returns it unattached, so the fragment
 * framework adds the view to its container itself.
 */
package com.galledor.letmeandroid.fragments.swiperefresh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class SwipeRefreshDescriptionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description_swipe_refresh,container,false);
    }
}
