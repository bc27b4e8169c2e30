/*
 * Inflates the resource-access layout and wires nine seek bar and code view pairs through the
 * activity's static setupCodeSeekBar helper. Each call receives the root view so it can find both
 * ids inside this layout.
 */
package com.galledor.letmeandroid.fragments.resources;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ResourcesAccessingFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_resources_accessing, container, false);

        // Pairs match by suffix, one through nine; another code sample needs its own seek bar id
        // and code id added as one more call before the root view is returned.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_one_seek,R.id.res_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_two_seek,R.id.res_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_three_seek,R.id.res_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_four_seek,R.id.res_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_five_seek,R.id.res_code_five);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_six_seek,R.id.res_code_six);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_seven_seek,R.id.res_code_seven);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_eight_seek,R.id.res_code_eight);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.res_code_nine_seek,R.id.res_code_nine);

        return rootView;
    }


}
