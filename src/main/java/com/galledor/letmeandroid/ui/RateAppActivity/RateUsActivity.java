/*
 * Shows the activity_rate_us layout and nothing else; it holds no state and handles no input.
 */
package com.galledor.letmeandroid.ui.RateAppActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galledor.letmeandroid.R;

public class RateUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
    }
}
