/*
 * Shows two toggle buttons whose every state change pops a short On or Off toast, with two seek
 * bar and text view pairs handed to NavigationDrawerActivity.setupCodeSeekBar.
 * onCreateView inflates the layout into rootView before bindToggles, because bindToggles looks the
 * toggles up there.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ToggleButtonFragment extends Fragment {

    View rootView;
    ToggleButton oneToggle, twoToggle;

    /**
     * Shows "On" for a checked state and "Off" otherwise. showTwoState below gives the same
     * result.
     */
    private void showOneState(CompoundButton button, boolean isChecked) {

        Toast.makeText(getContext(), isChecked ? "On" : "Off", Toast.LENGTH_SHORT).show();
    }

    private void showTwoState(CompoundButton button, boolean isChecked) {

        Toast.makeText(getContext(), isChecked ? "On" : "Off", Toast.LENGTH_SHORT).show();
    }

    private void bindToggles() {
        oneToggle = (ToggleButton) rootView.findViewById(R.id.tglbtn_one);
        // These lambda listeners need Java 8 language support. Each fires on every checked change,
        // whether it comes from a tap or from setChecked.
        oneToggle.setOnCheckedChangeListener((button, isChecked) -> showOneState(button, isChecked));
        twoToggle = (ToggleButton) rootView.findViewById(R.id.tglbtn_two);
        twoToggle.setOnCheckedChangeListener((button, isChecked) -> showTwoState(button, isChecked));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tb, container, false);

        bindToggles();

        //Xml
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tb_seek, R.id.tb_xml);
        //Java
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tb_java_seek, R.id.tb_java);
        return rootView;
    }

}
