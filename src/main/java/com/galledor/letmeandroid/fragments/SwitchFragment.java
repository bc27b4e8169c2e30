/*
 * Inflates the switch layout, then in setupSwitchListeners attaches a checked-change listener to
 * three switches and pairs five seek bars with their code text views. The first switch reports on
 * or off. The other two show a sample message when turned on and a store-rating reminder when
 * turned off, one through a lambda calling showSampleToast and one through an anonymous class with
 * the same body. setupSwitchListeners reads rootView, so it must run after inflation.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SwitchFragment extends Fragment {

    View rootView;


    /**
     * The message starts as "Switch On" and is replaced only on the unchecked branch, so every
     * toggle shows exactly one toast naming the new state.
     */
    private void showSwitchToast(CompoundButton buttonView, boolean isChecked) {

        String switchStatus = "Switch On";
        if (isChecked) {
            Toast.makeText(getContext(), switchStatus, Toast.LENGTH_SHORT).show();
        } else {
            switchStatus = "Switch Off";
            Toast.makeText(getContext(), switchStatus, Toast.LENGTH_SHORT).show();
        }


    }

    private void showSampleToast(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            Toast.makeText(getContext(), "This is just a sample.", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getContext(), "Don't Forget to Rate this App on PlayStore", Toast.LENGTH_SHORT).show();
    }

    /**
     * Attaching a listener does not fire it, so no toast appears for a switch's starting state;
     * only later toggles produce messages.
     */
    private void setupSwitchListeners() {

        ((Switch) rootView.findViewById(R.id.switch_sample))
                .setOnCheckedChangeListener((buttonView, isChecked) -> showSwitchToast(buttonView, isChecked));

        ((Switch) rootView.findViewById(R.id.switchsample))
                .setOnCheckedChangeListener((buttonView, isChecked) -> showSampleToast(buttonView, isChecked));

        ((Switch) rootView.findViewById(R.id.switchsampleone))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Shows the same two messages as showSampleToast, written inline in an
                        // anonymous listener class.
                        if (isChecked)
                            Toast.makeText(getContext(), "This is just a sample.", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), "Don't Forget to Rate this App on PlayStore", Toast.LENGTH_SHORT).show();
                    }
                });

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sw_seek_one, R.id.sw_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sw_seek_two, R.id.sw_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sw_seek_three, R.id.sw_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sw_seek_four, R.id.sw_code_four);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.sw_seek_five, R.id.sw_code_five);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView must be set here before setupSwitchListeners, which finds every switch and seek
        // bar under it.
        rootView = inflater.inflate(R.layout.fragment_switch, container, false);


        //Setting up switch Listeners
        setupSwitchListeners();


        return rootView;
    }

}
