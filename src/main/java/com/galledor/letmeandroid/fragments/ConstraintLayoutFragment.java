/*
 * Shows the constraint layout page with no extra behaviour.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class ConstraintLayoutFragment extends Fragment {


    /**
     * The framework rebuilds fragments through this no-argument constructor when restoring them.
     */
    public ConstraintLayoutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_constraint_layout, container, false);
    }

}
