/*
 * Runs a stopwatch with one button that cycles through start, pause and resume and a second button
 * that resets it, and links four code blocks to their seek bars. The button's current label is the
 * only record of which state the stopwatch is in, and pausedAt holds the pause time needed to
 * resume.
 */
package com.galledor.letmeandroid.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class ChronometerFragment extends Fragment {

    View rootView;
    /**
     * The elapsedRealtime value at the last pause; toggleChronometer reads it only in the Resume
     * branch.
     */
    private long pausedAt;
    Chronometer chronometer;
    Button startButton, stopButton;

    public ChronometerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chrono, container, false);
        chronometer = (Chronometer) rootView.findViewById(R.id.chronometer);
        startButton = (Button) rootView.findViewById(R.id.start_chronometer);
        stopButton = (Button) rootView.findViewById(R.id.stop_chronometer);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.chrono_seek, R.id.chrono_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.chrono_code_one_seek, R.id.chrono_code_one);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.chrono_code_two_seek, R.id.chrono_code_two);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.chrono_code_three_seek, R.id.chrono_code_three);
        // Must run after the three lookups above, since the listeners call methods that use
        // chronometer and startButton.
        setupClickListeners();
        return rootView;
    }

    /*
    *
    * Setup Click Listeners
    *
    * */
    public void setupClickListeners() {
        startButton.setOnClickListener(v -> toggleChronometer(v));
        stopButton.setOnClickListener(v -> resetChronometer(v));
    }


    /*
    *
    * Start, pause or resume the Chronometer when the start button is pressed
    *
    * */
    private void toggleChronometer(View v) {
        // The label acts as the state: Start means reset, Stop means running and Resume means
        // paused. matches needs the whole label to match, so with these plain words it behaves
        // like equals.
        String startButtonText = startButton.getText().toString();

        if (startButtonText.matches("Start")) {
            /*
            *
            * Starting from scratch:
            * set base as the current time.
            * */
            chronometer.setBase(SystemClock.elapsedRealtime());
        } else if (startButtonText.matches("Stop")) {
            /*
            * Pause: remember when the chronometer was stopped
            * */
            pausedAt = SystemClock.elapsedRealtime();
            chronometer.stop();
            startButton.setText("Resume");
            startButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2ad19d")));
            // Returning here skips the shared start step below, so a pause does not restart the
            // stopwatch.
            return;
        } else if (startButtonText.equals("Resume")) {
            /*
            * If Chronometer was paused earlier
            * start it from previous position
            * */
            chronometer.setBase(chronometer.getBase() + SystemClock.elapsedRealtime() - pausedAt);
        } else {
            // Any other label leaves the stopwatch and button unchanged.
            return;
        }

        // Shared by Start and Resume. The chronometer shows now minus base. For example, with base
        // 1000, a pause at 5000 and a resume at 8000, the new base is 1000 + 8000 - 5000 = 4000,
        // so the display goes on from 4000 ms instead of jumping ahead by the paused time.
        chronometer.start();
        startButton.setText("Stop");
        startButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#f94038")));
    }

    /*
    * Reset Chronometer State
    * */
    private void resetChronometer(View v) {
        // Setting the base to now makes the display read zero. Restoring the Start label sends the
        // next press down the start branch, whatever state the stopwatch was in.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.stop();
        startButton.setText("Start");
        startButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2ad19d")));
    }
}
