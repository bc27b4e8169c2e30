/*
 * Shows one seek bar that resizes a single label, with sizes held between 8 and 40. onCreateView
 * inflates the layout and finds the bar and label. It then sets the start value and range before
 * attaching the listener that applies each new value as the text size.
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

public class SeekBarFragmentTwo extends Fragment {
    SeekBar seekBar;
    View rootView;
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_two_two, container, false);
        seekBar = (SeekBar) rootView.findViewById(R.id.you_seekbar_two);
        textView = (TextView) rootView.findViewById(R.id.java_you_code);
        // The start value goes in before the max is lowered and before the listener is set, so the
        // label is not resized until the user moves the bar.
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Low values are held at 8: a drag to 5 snaps the bar to 8 and sets 8 sp, while a
                // drag to 40 sets 40 sp.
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
