/*
 * Shows two spinners whose rows come from CustomSpinnerAdapter, each fed one image-resource array
 * and one text array. The first spinner gets five filter icons with five number words; the second
 * gets seven drawables with seven words. onCreateView inflates the layout before calling
 * setupSpinner, because setupSpinner looks its spinner up in rootView. onCreateView then hands
 * four seek-bar and text id pairs to NavigationDrawerActivity.setupCodeSeekBar.
 */
package com.galledor.letmeandroid.fragments.spinner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.adapter.CustomSpinnerAdapter;

public class CustomSpinnerFragment extends Fragment {
    View rootView;
    /**
     * Five icons, the same count as numberWords; both arrays go to the first spinner's adapter
     * together.
     */
    int[] filterIcons = {R.drawable.ic_filter_1_black_24dp, R.drawable.ic_filter_2_black_24dp,
            R.drawable.ic_filter_3_black_24dp, R.drawable.ic_filter_4_black_24dp,
            R.drawable.ic_filter_5_black_24dp
    };
    String[] numberWords = {"One", "Two", "Three", "Four", "Five"};
    /**
     * Seven entries, matching rateMessages; R.drawable.d appears twice, so the same image is shown
     * for two different words.
     */
    int[] imageResources = {R.drawable.a, R.drawable.n, R.drawable.d, R.drawable.r, R.drawable.o, R.drawable.i,
            R.drawable.d
    };
    String[] rateMessages = {"Don't", "Forget", "To", "Rate", "This", "App", "Thankyou!"};


    public CustomSpinnerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom_spinner, container, false);
        // The two calls differ only in spinner id and in the image and text arrays they pass.
        setupSpinner(R.id.custom_spinner, filterIcons, numberWords);
        setupSpinner(R.id.custom_spinner_one, imageResources, rateMessages);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.custom_spinn_xml_seek, R.id.custom_spinn_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.custom_spinn_layout_seek, R.id.custom_spinn_layout);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.custom_spinn_java_seek, R.id.custom_spinn_java);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.custom_spinn_adapter_seek, R.id.custom_spinn_adapter);
        return rootView;
    }

    /**
     * Needs rootView already inflated; an id missing from the layout leaves spinner null and the
     * next call throws.
     */
    public void setupSpinner(int spinnerId, int[] imgRes, String[] txt) {
        Spinner spinner = (Spinner) rootView.findViewById(spinnerId);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // getContext() is passed unchecked here, unlike the requireNonNull calls in the other
        // spinner fragments.
        CustomSpinnerAdapter customSpinnerAdapter =
                new CustomSpinnerAdapter(getContext(), imgRes, txt);
        spinner
                .setAdapter(customSpinnerAdapter);
    }

}
