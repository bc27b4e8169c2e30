/*
 * Builds the JSON versus XML screen by inflating its layout and passing two seek bar and code view
 * id pairs, together with the new root, to NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.json;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class JsonXmlFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_json_xml, container, false);


        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        // These calls need rootView to be inflated first, since it is passed with each id pair.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_nineteen, R.id.json_code_nineteen);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_twenty, R.id.json_code_twenty);

        return rootView;
    }
}
