/*
 * Timer task that, on each run, moves to the activity's UI thread and calls onBackPressed if the
 * boolean "touch" in the "Touch" preferences is true; setActivity must be called before the first
 * run.
 */
package com.galledor.letmeandroid.ui.HomeActivity;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.TimerTask;

import static android.content.Context.MODE_PRIVATE;

public class IdleTimerTask extends TimerTask {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.runOnUiThread(this::backIfTouched);
    }

    public boolean isTouched(){
        SharedPreferences sp = getActivity().getSharedPreferences("Touch", MODE_PRIVATE);
        return sp.getBoolean("touch", false);
    }

    private void backIfTouched(){
        if (isTouched()){
            activity.onBackPressed();
        }
    }
}
