/*
 * Sets up the fourth app bar example screen on the drawer base activity. It inflates the layout,
 * installs a toolbar whose up arrow finishes the activity, binds four title texts to show or hide
 * their details panels and sets up three code seek bars. There is no options menu or custom theme
 * here. Back finishes the activity, and each resume passes the activity to attachActivity.
 */
package com.galledor.letmeandroid.ui.Demos.appbar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class Abarexamplefour extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abarexamplefour);

        // The action bar is read right after setupToolbar, and requireNonNull throws there if none
        // was installed.
        setupToolbar(toolbar, R.id.exampleabarfour);

        // Enable the up button on toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Set the onClickListener for the navigation icon
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Each of the first four ids is a title, paired by position with one of the four panel ids
        // that follow.
        bindDetailToggles(
                R.id.sdtwoxml,
                R.id.sdtwojava,
                R.id.sdtwomani,
                R.id.sdtwostyle,
                R.id.cexamtwoxml,
                R.id.cexamtwojava,
                R.id.cexamtwomanifest,
                R.id.cexamtwostyle
        );

        setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
        setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
        setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();

        attachActivity(this);
    }


    /**
     * Finds the four titles and four panels and attaches one listener per title. An id absent from
     * the layout gives null and a NullPointerException here.
     */
    public void bindDetailToggles(int titleId1, int titleId2, int titleId3, int titleId4,
                                  int detailsId1, int detailsId2, int detailsId3, int detailsId4) {
        TextView title1 = findViewById(titleId1);
        TextView title2 = findViewById(titleId2);
        TextView title3 = findViewById(titleId3);
        TextView title4 = findViewById(titleId4);

        LinearLayout details1 = findViewById(detailsId1);
        LinearLayout details2 = findViewById(detailsId2);
        LinearLayout details3 = findViewById(detailsId3);
        LinearLayout details4 = findViewById(detailsId4);

        // The reversed method names have no effect because all four toggle bodies are identical.
        title1.setOnClickListener(v -> toggleFourthDetails(title1, details1, v));
        title2.setOnClickListener(v -> toggleThirdDetails(title2, details2, v));
        title3.setOnClickListener(v -> toggleSecondDetails(title3, details3, v));
        title4.setOnClickListener(v -> toggleFirstDetails(title4, details4, v));
    }

    /**
     * The title is checked with String.matches against the show and hide resources, treated as
     * whole-text regular expressions. Show flips the label and makes the panel VISIBLE, hide flips
     * it back with GONE, and any other text is ignored.
     */
    private void toggleFirstDetails(TextView title, LinearLayout details, View view) {
        String text = title.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            title.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            title.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        }
    }

    private void toggleSecondDetails(TextView title, LinearLayout details, View view) {
        String text = title.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            title.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            title.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        }
    }

    private void toggleThirdDetails(TextView title, LinearLayout details, View view) {
        String text = title.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            title.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            title.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        }
    }

    private void toggleFourthDetails(TextView title, LinearLayout details, View view) {
        String text = title.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            title.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            title.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        }
    }
}
