/*
 * First tab page: a seek bar sets the text size of an XML code sample. The size has a floor of 8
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

public class YoutubeOneFragment extends Fragment {
    View rootView;
    SeekBar seekBar;
    TextView codeText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_youtube_one,container,false);
        seekBar = (SeekBar)rootView.findViewById(R.id.you_seekbar_one);
        codeText=(TextView)rootView.findViewById(R.id.xml_you_code);
        // The default max is 100, so 16 is accepted here and still fits once the max drops to 40.
        seekBar.setProgress(16);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Values of 8 or less snap back to 8; dragging to 3 moves the thumb to 8 and sizes
                // the text at 8. The setProgress call fires this listener again with 8, which no
                // longer changes the progress, so it stops there.
                if(i<=8)
                {
                    seekBar.setProgress(8);
                    i=8;
                }
                // The progress value is used as the size directly, in scaled pixels.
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
