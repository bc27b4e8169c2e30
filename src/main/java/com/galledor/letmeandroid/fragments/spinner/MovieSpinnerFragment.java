/*
 * Inflates the movie spinner screen and sets up one code seek bar in onCreateView. The spinner is
 * wired later, from onActivityCreated. setupMovieSpinner fills the spinner from the movies_array
 * resource with the platform's simple layouts and shows a short toast naming each selected movie.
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

public class MovieSpinnerFragment extends Fragment {


    View rootView;
    /**
     * Kept as a field so the spinner set up after onCreateView stays reachable from the fragment.
     */
    Spinner movieSpinner;


    public MovieSpinnerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is not wired here; setupMovieSpinner runs later from onActivityCreated, once rootView
        // exists.
        rootView = inflater.inflate(R.layout.fragment_description_spinner, container, false);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tv_seek, R.id.tv_xml);

        return rootView;
    }


    /**
     * Depends on rootView holding the inflated layout; called on a fragment without a view, it
     * throws.
     */
    public void setupMovieSpinner() {
        movieSpinner = (Spinner) rootView.findViewById(R.id.movie_spinner);
        // requireNonNull throws at once if getContext() returns null instead of handing null to the
        // adapter.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(getContext()),
                R.array.movies_array, android.R.layout.simple_spinner_item);
        // The dropdown layout is used for the opened list; the closed spinner keeps
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        movieSpinner.setAdapter(adapter);
        movieSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(0).equals("Action")) {
                }
                // Runs for every selection, including the spinner's initial one, so a toast such
                // as "<movie> is selected." can appear when the screen first shows.
                Toast.makeText(getActivity(), parent.getItemAtPosition(position) + " is selected.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fragment lifecycle methods must call super, or the framework throws.
        super.onActivityCreated(savedInstanceState);
        setupMovieSpinner();
    }

}
