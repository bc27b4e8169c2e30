/*
 * Shows five spinners that all list the counting string array, each with a different item layout.
 * The same layout is used for both the closed spinner and its dropdown rows, so each spinner shows
 * one style. onCreateView inflates the layout first, then calls setupStyledSpinner once per
 * spinner id and layout pair. It then passes five seek-bar and text id pairs to
 * NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.spinner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class StyledSpinnerFragment extends Fragment {


    View rootView;

    public StyledSpinnerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_styled_spinner, container, false);
        // Each call pairs one spinner id with one styled item layout; the data array is the same
        // for all five.
        setupStyledSpinner(R.id.styled_spinner_one, R.layout.styled_spinner_item);
        setupStyledSpinner(R.id.styled_spinner_two, R.layout.styled_spinner_item_one);
        setupStyledSpinner(R.id.styled_spinner_three, R.layout.styled_spinner_item_two);
        setupStyledSpinner(R.id.styled_spinner_four, R.layout.styled_spinner_item_three);
        setupStyledSpinner(R.id.styled_spinner_five, R.layout.styled_spinner_item_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ss_seek, R.id.ss_text);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.spinner_item_divider_seek, R.id.spinner_item_divider_text);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ss_seekbar, R.id.ss_code);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sm_seek, R.id.sm_text);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ss_java_seek, R.id.ss_java);
        return rootView;
    }


    /**
     * Both arguments are resource ids. The layout must be usable by ArrayAdapter as a row, and the
     * spinner must be in rootView, which must already be inflated.
     */
    public void setupStyledSpinner(int spinnerId, int layout) {
        Spinner spinner = (Spinner) rootView.findViewById(spinnerId);
        // requireNonNull throws right away if the fragment has no context, before any resource is
        // read.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(getContext()),
                R.array.counting, layout);
        // Reusing the closed-item layout for the dropdown keeps the opened list in the same style
        // as the spinner.
        adapter.setDropDownViewResource(layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
