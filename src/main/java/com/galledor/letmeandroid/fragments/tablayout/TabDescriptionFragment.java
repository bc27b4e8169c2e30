/*
 * Inflates the static tab-layout description layout without attaching it, leaving the fragment
 * framework to add the returned view to its container.
 */
package com.galledor.letmeandroid.fragments.tablayout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class TabDescriptionFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description_tab,container,false);
    }
}
