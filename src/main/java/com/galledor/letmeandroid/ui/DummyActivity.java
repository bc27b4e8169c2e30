/*
 * Opens a screen that shows only the activity_dummy layout.
 */
package com.galledor.letmeandroid.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galledor.letmeandroid.R;

public class DummyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);

    }
}
