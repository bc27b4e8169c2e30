/*
 * Only inflates fragment_sqlite and returns it; no view is kept in a field and nothing in the
 * layout is wired to code.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class SqliteFragment extends Fragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the layout for the fragment
        return inflater.inflate(R.layout.fragment_sqlite, container,false);
    }
}
