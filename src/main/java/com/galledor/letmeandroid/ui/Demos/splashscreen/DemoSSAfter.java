/*
 * Screen reached after the splash demo: it inflates its layout, passes the toolbar to setSupportActionBar, makes two
 * flag calls through getSupportActionBar(), and closes itself when the toolbar's navigation icon is tapped.
 */
package com.galledor.letmeandroid.ui.Demos.splashscreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galledor.letmeandroid.R;

public class DemoSSAfter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_ssafter);
        Toolbar toolbar = findViewById(R.id.appbar_ss_demo);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash screen finished itself before opening this one, so closing here does
                // not bring it back.
                finish();
            }
        });
    }
}
