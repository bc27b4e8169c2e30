/*
 * Builds a tab page with two seek bars that each set the text size of their own label.
 * onCreateView inflates the layout, then calls initSeekBar once per bar and label pair.
 * initSeekBar looks both views up in the inflated root, stores them in the matching fields and
 * attaches a listener that keeps the size between 8 and 40.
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

public class DualSeekBarFragment extends Fragment {
    View rootView;
    SeekBar firstSeekBar, secondSeekBar;
    TextView firstTextView, secondTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_two_three, container, false);
        initSeekBar(firstSeekBar, R.id.you_seekbar_three, firstTextView, R.id.mani_you_code);
        initSeekBar(secondSeekBar, R.id.you_seekbar_four, secondTextView, R.id.style_you_code);
        return rootView;
    }

    /**
     * Looks both views up by id in rootView, so it must run after inflation. The label is captured
     * as a final local so the listener can reach it.
     */
    public void initSeekBar(SeekBar bar, int id, TextView label, int tId) {
        final TextView text;
        SeekBar seekBar = (SeekBar) rootView.findViewById(id);
        text = (TextView) rootView.findViewById(tId);
        // The first call matches this branch on its label id, and the second call matches the next
        // branch on its bar id, so each pair lands in its own fields.
        if (id == R.id.you_seekbar_one | tId == R.id.mani_you_code) {
            firstSeekBar = seekBar;
            firstTextView = text;
        } else if (id == R.id.you_seekbar_four | tId == R.id.style_you_code) {
            secondSeekBar = seekBar;
            secondTextView = text;
        }
        // Progress 16 is set while the max is still the default, then the max drops to 40. The
        // listener is attached afterwards, so these calls leave the label at its layout size.
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A drag to 3 snaps the bar back to 8 and sets 8 sp text, while a drag to 25 sets
                // 25 sp. The nested call caused by setProgress(8) reaches this branch again with 8
                // and ends there.
                if (progress <= 8) {
                    seekBar.setProgress(8);
                    progress = 8;
                }
                text.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
