/*
 * Shows the static description page of the bottom-navigation pager, inflating its layout without
 * attaching it, since the pager's container attaches the returned view itself.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class DescriptionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bnv_description, container, false);
    }
}
