/*
 * Shows one seek bar that sets the text size of one label between 8 and 40. onCreateView inflates
 * the layout and finds both views. It then sets the bar's start value and range and attaches the
 * listener that resizes the label as the bar moves.
 */
package com.galledor.letmeandroid.ui.Demos.tablayout.ExampleTwo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class SeekBarFragmentOne extends Fragment {
    View rootView;
    SeekBar seekBar;
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_two_one, container, false);
        seekBar = (SeekBar) rootView.findViewById(R.id.you_seekbar_one);
        textView = (TextView) rootView.findViewById(R.id.xml_you_code);
        // Progress 16 is set before the max drops to 40 and before the listener exists, so the
        // label keeps its layout size until the bar first moves.
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values at or under 8 snap the bar to 8, so a drag to 2 gives 8 sp text while a
                // drag to 30 gives 30 sp.
                if (progress <= 8) {
                    seekBar.setProgress(8);
                    progress = 8;
                }
                textView.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return rootView;
    }
}
