/*
 * Builds an interactive seek bar demo in which a 0–100 bar starts at 5. A listener mirrors every
 * progress change into a text view and shows a toast when a drag starts and when it ends, and two
 * more seek bars are paired with code text views. progressText must be found before the listener
 * is attached, because the listener writes to it.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class SeekBarFragment extends Fragment {

    View rootView;


    //Declaring the SeekBar and TextView
    protected SeekBar seekBar;
    /**
     * Shows "Progress: N" and is kept in step with seekBar by the listener below.
     */
    protected TextView progressText;

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_sb, container, false);


        progressText		= (TextView)rootView.findViewById(R.id.seek_sample);
        // setProgress is called before the listener is attached, so it fires no callback; this
        // line supplies the matching starting text.
        progressText.setText("Progress: 5");


        seekBar				= (SeekBar)rootView.findViewById(R.id.seekbar_sample);
        seekBar.setMax(100);
        seekBar.setProgress(5);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last reported value. It starts at 0 but is overwritten before each read,
            // so dragging to 42 sets it to 42 and shows "Progress: 42".
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;

                progressText.setText("Progress: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Toast.makeText(getContext(), "onStartTrackingTouch() triggers", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Toast.makeText(getContext(), "onStopTrackingTouch() triggers", Toast.LENGTH_SHORT).show();

            }
        });

        NavigationDrawerActivity nda = (NavigationDrawerActivity) getActivity();
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.seek_java_seekbar, R.id.seek_java);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.seek_xml_seekbar, R.id.seek_xml);


        return rootView;
    }
}
