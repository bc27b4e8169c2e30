/*
 * Builds the implementation page, which holds five code samples, and hands each pair of seek bar
 * and code view to NavigationDrawerActivity.setupCodeSeekBar to wire them together; the inflated
 * view is kept in v and returned.
 */
package com.galledor.letmeandroid.ui.BottomNavigationView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ImplementationFragment extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_bnv_implementation, container, false);

        // Each call pairs a seek bar id with the code view id of the same ordinal suffix, looked
        // up inside v.
        NavigationDrawerActivity.setupCodeSeekBar(v, R.id.cb_seek_one, R.id.cb_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(v, R.id.cb_seek_two, R.id.cb_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(v, R.id.cb_seek_three, R.id.cb_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(v, R.id.cb_seek_four, R.id.cb_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(v, R.id.cb_seek_five, R.id.cb_code_five);
        return v;
    }
}
