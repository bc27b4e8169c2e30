/*
 * Builds the FAB implementation screen by inflating its layout and passing two seek bar and code
 * view id pairs, together with the new root, to NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.fab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImplementationFabFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_implementation_fab, container, false);


        // These id names match the codelab screen's, but the pairs go to setupCodeSeekBar together
        // with this fragment's own rootView.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cl_seek_one, R.id.cl_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cl_seek_two, R.id.cl_code_two);

        return rootView;
    }
}
