/*
 * Second tab page: a seek bar sets the text size of a Java code sample. The size has a floor of 8
 * and a top of 40, and it starts at 16.
 */
package com.galledor.letmeandroid.ui.Demos.tablayout.ExampleOne;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class YoutubeTwoFragment extends Fragment {
    View rootView;
    SeekBar seekBar;
    TextView codeText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_youtube_two,container,false);
        seekBar = (SeekBar)rootView.findViewById(R.id.you_seekbar_two);
        codeText=(TextView)rootView.findViewById(R.id.java_you_code);
        // 16 fits under the default max of 100 when set, and still fits after the max becomes 40.
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Anything at or below 8 is pushed back to 8, so a drag to 0 leaves the thumb at 8
                // and the text at size 8. The nested callback with 8 makes no further change.
                if(i<=8)
                {
                    seekBar.setProgress(8);
                    i=8;
                }
                // The text size follows the bar value one to one, read as scaled pixels.
                codeText.setTextSize(i);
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
