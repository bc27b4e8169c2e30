/*
 * Builds the JSON syntax screen by inflating its layout and passing one seek bar and code view id
 * pair, together with the new root, to NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.json;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SyntaxJsonFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_syntax_json, container, false);

        NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity) getActivity();
        // This call runs after inflation because rootView is passed in with the ids.
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.json_seek_two, R.id.json_code_two);

        return rootView;
    }
}
