/*
 * Animates one determinate progress bar with a self-rescheduling handler loop. onCreateView posts
 * the first tick, and each advanceProgress adds a random step, wraps above 100 back to 0, then
 * posts the next tick 50 ms later. onStop drops the pending tick. Two seek bar and code view pairs
 * are also wired through the activity's static helper.
 */
package com.galledor.letmeandroid.fragments.progress;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Random;

public class DescriptionProgressFragment extends Fragment {

    View rootView;
    private ProgressBar progressBar;
    /**
     * Current bar value, kept between 0 and 100 by the wrap in advanceProgress.
     */
    private int progress;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_description_progress, container, false);

        handler = new Handler();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_det);

        scheduleUpdate();

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.indet_seek,R.id.indet_xml_code);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.det_seek,R.id.det_xml_code);

        return rootView;
    }

    private void advanceProgress() {
        int progressIncrement = randomIncrement();
        progress += progressIncrement;
        // For example, 98 plus a step of 4 gives 102, which resets to 0.
        if (progress > 100) {
            progress = 0;
        }
        progressBar.setProgress(progress);
        if (progress <= 100) {
            scheduleUpdate();
        }
    }

    private int randomIncrement() {
        // nextInt(5) yields 0 to 4, so a tick may leave the bar where it is.
        Random rand = new Random();
        return rand.nextInt(5);
    }

    private void scheduleUpdate() {
        handler.postDelayed(this::advanceProgress, 50);
    }

    @Override
    public void onStop() {
        // Clearing every pending callback ends the tick chain; without it ticks keep touching the
        // bar after the fragment stops.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
