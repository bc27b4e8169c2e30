package com.galledor.letmeandroid.ui.Demos;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class ExampleLinearLayout extends NavigationDrawerActivity {
    // onCreate() method for the activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call the onCreate() method from the superclass
        super.onCreate(savedInstanceState);

        // The layout must be set before setupToolbar and setupCodeSeekBar, since both look up
        // views by id in it.
        setContentView(R.layout.activity_example_linear_layout);

        // Replace the action bar with the custom toolbar for this activity
        setupToolbar(toolbar, R.id.ll_example_abar);
        // Enable the up button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Close this screen when the navigation icon is tapped
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupCodeSeekBar(R.id.ll_code_two_seek, R.id.ll_code_two);
        setupCodeSeekBar(R.id.ll_code_three_seek, R.id.ll_code_three);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated still lets the options menu be shown, but it stays
        // empty.
        return true;
    }
}
