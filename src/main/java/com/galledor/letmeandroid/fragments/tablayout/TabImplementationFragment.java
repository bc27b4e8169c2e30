/*
 * Inflates the tab implementation layout and hands two seek-bar and code-view id pairs to the
 * activity's static helper before returning it.
 */
package com.galledor.letmeandroid.fragments.tablayout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class TabImplementationFragment extends Fragment{
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_implementation_tab,container,false);

        // Both ids of each pair must exist in this layout, since the helper is handed only this
        // root view.
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.tab_seekbar_one,R.id.tab_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.tab_seekbar_two,R.id.tab_code_two);

        return rootView;
    }
}
