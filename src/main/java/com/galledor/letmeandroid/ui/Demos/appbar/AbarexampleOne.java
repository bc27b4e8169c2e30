/*
 * Shows an app bar example screen on top of the drawer base activity. It applies a style, inflates
 * the layout and installs a toolbar whose up arrow closes the screen, and its options menu items
 * answer with toasts. Four title texts each show or hide a details panel, and four code seek bars
 * are set up. Both back and up finish the activity, and each return to the front hands the
 * activity to attachActivity.
 */
package com.galledor.letmeandroid.ui.Demos.appbar;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class AbarexampleOne extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so that the inflated views are created under this
        // style.
        setTheme(R.style.abar_example_one);
        setContentView(R.layout.activity_abarexample_one);

        // The up arrow and navigation listener below use the inherited toolbar field and the
        // support action bar. requireNonNull throws if no action bar has been installed by this
        // point.
        setupToolbar(toolbar, R.id.exampleabarone);
        // Enable the up button on toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Set the onClickListener for the navigation icon
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Each of the first four ids is a clickable title, paired by position with one of the last
        // four panel ids.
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
        setupCodeSeekBar(R.id.abex_seek_four, R.id.abex_four);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.example_one, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String message;

        // The five numbered items share one placeholder message, and settings gets its own. Any
        // other id returns true at once with no toast, so every selection is reported as handled.
        switch (id) {
            case R.id.itemone:
            case R.id.itemtwo:
            case R.id.itemthree:
            case R.id.itemfour:
            case R.id.itemfive:
                message = "Replace with your own actions";
                break;
            case R.id.onesettings:
                message = "settings";
                break;
            default:
                return true;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // attachActivity is called on every resume, not only the first, so its effect is
        // reapplied each time the screen comes back.
        attachActivity(this);
    }

    /**
     * Looks up four titles and four panels and attaches a click listener to each title. A missing
     * id yields null, and setting its listener then throws a NullPointerException.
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

        // Titles are handed to the toggle methods in reverse order, but the four methods have
        // identical bodies, so each title still toggles only its own panel.
        title1.setOnClickListener(v -> toggleFourthDetails(title1, details1, v));
        title2.setOnClickListener(v -> toggleThirdDetails(title2, details2, v));
        title3.setOnClickListener(v -> toggleSecondDetails(title3, details3, v));
        title4.setOnClickListener(v -> toggleFirstDetails(title4, details4, v));
    }

    /**
     * The title is compared with the show and hide string resources via String.matches, which
     * treats the resource text as a regular expression that must match the whole title. On show,
     * the label swaps and the panel becomes VISIBLE. On hide, it swaps back and the panel goes
     * GONE. A title matching neither is left as is.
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
