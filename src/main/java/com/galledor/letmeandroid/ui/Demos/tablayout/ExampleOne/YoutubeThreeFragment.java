/*
 * Third tab page: two seek bars each resize their own code sample. One helper looks up each bar
 * and its text in rootView and gives the bar a range of 8 to 40, a start of 16 and a size
 * listener.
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

public class YoutubeThreeFragment extends Fragment {
    View rootView;
    SeekBar seekBarThree,seekBarFour;
    TextView maniCodeText,styleCodeText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frag_youtube_three,container,false);
        // rootView must be set before these calls, because setupSeekBar finds its views there.
        setupSeekBar(seekBarThree,R.id.you_seekbar_three,maniCodeText,R.id.mani_you_code);
        setupSeekBar(seekBarFour,R.id.you_seekbar_four,styleCodeText,R.id.style_you_code);
        return rootView;
    }
    /**
     * Finds the bar and the text by the given ids in rootView and stores them into the
     * seekBarThree or seekBarFour pair depending on those ids. It then sets the range and listener
     * on the bar it found.
     */
    public void setupSeekBar(SeekBar seekBar,int id,TextView codeText,int tid)
    {
        SeekBar seekBar1 = (SeekBar)rootView.findViewById(id);
        TextView textView = (TextView)rootView.findViewById(tid);
        if(id==R.id.you_seekbar_one|tid==R.id.mani_you_code)
        {
            seekBarThree=seekBar1;
            maniCodeText=textView;
        }
        else if(id==R.id.you_seekbar_four|tid==R.id.style_you_code)
        {
            seekBarFour=seekBar1;
            styleCodeText=textView;
        }

        // Progress 16 is set while the max is still the default 100, then the max becomes 40; 16
        // fits both ranges.
        seekBar1.setProgress(16);
        seekBar1.setMax(40);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // A drag to 5 snaps the thumb back to 8; the repeated callback with 8 changes
                // nothing more.
                if(i<=8)
                {
                    seekBar.setProgress(8);
                    i=8;
                }
                // textView is the one looked up together with this bar, so each bar resizes only
                // its own sample.
                textView.setTextSize(i);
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
