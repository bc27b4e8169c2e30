/*
 * Drives six progress bars from one shared handler loop and lets four code sections be shown or
 * hidden. Every 100 ms, advanceProgress adds a random step of 0 to 4 to the primary value and that
 * step plus 2 to the secondary value, wrapping each to 0 once above 100. It then pushes the
 * primary value to all six bars and the secondary value to the two buffered bars, and posts the
 * next tick. initViews must run before the first tick because the loop uses the bars it looks up,
 * and onStop clears pending ticks.
 */
package com.galledor.letmeandroid.fragments.progress;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Random;

public class TypesProgressFragment extends Fragment {

    View rootView;

    private ProgressBar determinateProgress;
    private ProgressBar determinateStyledProgress;
    private ProgressBar bufferedProgress;
    private ProgressBar bufferedStyledProgress;
    private ProgressBar multiProgress;
    private ProgressBar multiStyledProgress;

    private int progress;
    /**
     * Only the two buffered bars show this value; it gains 2 more than progress per tick, so the
     * buffered band runs ahead of the bar until it wraps.
     */
    private int secondaryProgress;

    private Handler handler;

    /**
     * These text views act as toggle buttons; their text must start as exactly "show code" or
     * "hide code" for toggleCode to react.
     */
    TextView showDetButton, showIndetButton, showBuffButton, showDetIndetButton;

    LinearLayout detLayout, undetLayout, buffLayout, detIndetLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_types_progress, container, false);

        initViews();
        scheduleUpdate();

        bindToggle(showDetButton, detLayout);
        bindToggle(showIndetButton, undetLayout);
        bindToggle(showBuffButton, buffLayout);
        bindToggle(showDetIndetButton, detIndetLayout);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.det_xml_seekbar,R.id.det_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.det_java_seekbar,R.id.det_java);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.undet_xml_seekbar,R.id.undet_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.undet_java_seekbar,R.id.undet_java);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.buff_xml_seekbar,R.id.buff_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.buff_java_seekbar,R.id.buff_java);

        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.detindet_xml_seekbar,R.id.detindet_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.detindet_java_seekbar,R.id.detindet_java);

        return rootView;
    }

    /**
     * The handler is created here on the thread running onCreateView, which is the main thread, so
     * the posted ticks run where views may be updated; every field is then looked up in the
     * inflated root.
     */
    private void initViews() {
        handler = new Handler();
        determinateProgress = (ProgressBar) rootView.findViewById(R.id.determinateProgress);
        determinateStyledProgress = (ProgressBar) rootView.findViewById(R.id.determinateStyledProgress);
        bufferedProgress = (ProgressBar) rootView.findViewById(R.id.bufferedProgress);
        bufferedStyledProgress = (ProgressBar) rootView.findViewById(R.id.bufferedStyledProgress);
        multiProgress = (ProgressBar) rootView.findViewById(R.id.multiProgress);
        multiStyledProgress = (ProgressBar) rootView.findViewById(R.id.multiStyledProgress);
        showDetButton  = (TextView) rootView.findViewById(R.id.sh_det);
        showIndetButton= (TextView) rootView.findViewById(R.id.sh_indet);
        showBuffButton  = (TextView) rootView.findViewById(R.id.sh_buff);
        showDetIndetButton = (TextView) rootView.findViewById(R.id.sh_detindet);

        detLayout = (LinearLayout) rootView.findViewById(R.id.det_ll);
        undetLayout = (LinearLayout) rootView.findViewById(R.id.undet_ll);
        buffLayout = (LinearLayout) rootView.findViewById(R.id.buff_ll);
        detIndetLayout = (LinearLayout) rootView.findViewById(R.id.detindet_ll);
    }

    private void advanceProgress() {
        int progressIncrement = randomIncrement();
        progress += progressIncrement;
        // For example, a step of 3 moves progress by 3 and secondary by 5, so a secondary value of
        // 97 becomes 102 and wraps to 0 below.
        secondaryProgress += progressIncrement + 2;
        if (progress > 100) {
            progress = 0;
        }
        if (secondaryProgress > 100) {
            secondaryProgress = 0;
        }
        // Every bar gets the same primary value on each tick, so they always move together.
        determinateProgress.setProgress(progress);
        determinateStyledProgress.setProgress(progress);
        bufferedProgress.setProgress(progress);
        bufferedStyledProgress.setProgress(progress);
        multiProgress.setProgress(progress);
        multiStyledProgress.setProgress(progress);
        if (secondaryProgress <= 100) {
            bufferedProgress.setSecondaryProgress(secondaryProgress);
            bufferedStyledProgress.setSecondaryProgress(secondaryProgress);
        }
        if (progress <= 100) {
            scheduleUpdate();
        } else {
            multiProgress.setIndeterminate(true);
            multiStyledProgress.setIndeterminate(true);
        }
    }

    private int randomIncrement() {
        Random rand = new Random();
        return rand.nextInt(5);
    }

    private void scheduleUpdate() {
        handler.postDelayed(this::advanceProgress, 100);
    }
    @Override
    public void onStop() {
        // Removes all pending ticks so none run against this fragment's views after it stops.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * The lambda captures this button and layout, so each button toggles only its own code
     * section.
     */
    private void bindToggle(TextView showButton, LinearLayout linearLayout) {
        showButton.setOnClickListener(view1 -> TypesProgressFragment.toggleCode(showButton, linearLayout, view1));
    }

    /**
     * The button's current label doubles as the visibility state. "show code" reveals the layout
     * and relabels the button, while "hide code" sets GONE so the layout takes no space. Any other
     * label, such as translated text, changes nothing.
     */
    private static void toggleCode(TextView showButton, LinearLayout codeLayout, View view1) {
        String btnText = showButton.getText().toString();

        switch (btnText) {
            case "show code":
                showButton.setText("hide code");
                codeLayout.setVisibility(View.VISIBLE);
                break;

            case "hide code":
                showButton.setText("show code");
                codeLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

}
