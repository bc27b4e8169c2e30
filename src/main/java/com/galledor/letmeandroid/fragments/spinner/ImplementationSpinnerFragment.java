/*
 * Demonstrates a plain text spinner: two spinners are each filled from the counting string array,
 * using the platform's simple item and dropdown layouts. onCreateView inflates the layout, passes
 * four seek-bar and text id pairs to NavigationDrawerActivity.setupCodeSeekBar, and then sets up
 * both spinners with the same method. Each spinner gets its own adapter and listener, which shows
 * a short toast naming the selected entry.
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
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class ImplementationSpinnerFragment extends Fragment {


    View rootView;

    public ImplementationSpinnerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_implementation_spinner, container, false);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tv_seek, R.id.tv_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sm_seek, R.id.sm_text);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sj_seek, R.id.sj_text);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.soi_seek, R.id.soi_text);
        setupCountingSpinner(R.id.one_spinner);
        setupCountingSpinner(R.id.two_spinner);

        return rootView;
    }


    /**
     * Must run after rootView is inflated, since the spinner is looked up there.
     */
    public void setupCountingSpinner(int spinnerId) {
        Spinner spinner = (Spinner) rootView.findViewById(spinnerId);
        // requireNonNull fails fast when the fragment has no context, rather than passing null to
        // the resource loader.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(getContext()),
                R.array.counting, android.R.layout.simple_spinner_item);
        // The closed spinner uses the simple item layout, and the opened list uses the dropdown
        // item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The toast appears only when the first entry equals the String "One". For
                // example, picking position 2 then shows "<entry at 2> is selected." Spinners also
                // report their initial selection, so a toast can appear as the screen opens.
                if (parent.getItemAtPosition(0).equals("One")) {
                    Toast.makeText(getActivity(), parent.getItemAtPosition(position) + " is selected.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


}
