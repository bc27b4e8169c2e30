/*
 * Shows an app bar demo screen in which four labels each expand or collapse a details panel, and
 * three seek bars are wired up through the base activity. onCreate applies the theme, inflates the
 * layout and sets up the toolbar with an up arrow that closes the screen. It then hands eight view
 * ids to setupToggles, which attaches one click listener per label. Each listener flips its own
 * label and panel through one of four identical toggle methods, so the label text is the only
 * state that records whether a panel is open. Back and the up arrow both finish the activity, and
 * no options menu is shown.
 */
package com.galledor.letmeandroid.ui.Demos.appbar;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class Abarexamplethree extends NavigationDrawerActivity {

    /**
     * Bound to the toolbar navigation icon; the clicked view is not looked at and the activity
     * finishes, the same as on back.
     */
    private void onCloseClicked(View v) {
        finish();
    }

    // Switches the label between "show" and "hide" and shows or hides the details to match.
    private void toggleFirstDetails(TextView tv, LinearLayout details, View view) {
        // The label text itself is the open/closed state. matches() treats the resource string as
        // a regular expression that must match the whole text, so a label reading the show string
        // opens the panel and flips to the hide string, and the hide string does the reverse. Any
        // other text leaves both views unchanged.
        String text = tv.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            tv.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            tv.setText(getString(R.string.show_details));
            // GONE, unlike INVISIBLE, also removes the panel's space from the layout, so the
            // content below moves up.
            details.setVisibility(View.GONE);
        } else {
            return;
        }

    }

    /**
     * Same logic as toggleFirstDetails, so which of the four methods a label is bound to makes no
     * difference to the result.
     */
    private void toggleSecondDetails(TextView tv, LinearLayout details,View v) {
        String text = tv.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            tv.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            tv.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        } else {
            return;
        }

    }

    private void toggleThirdDetails(TextView tv, LinearLayout details,View v) {
        String text = tv.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            tv.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            tv.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        } else {
            return;
        }

    }

    private void toggleFourthDetails(TextView tv, LinearLayout details,View v) {
        String text = tv.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            tv.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            tv.setText(getString(R.string.show_details));
            details.setVisibility(View.GONE);
        } else {
            return;
        }

    }

    /**
     * Ids a1 to a4 are labels and b1 to b4 are the panels they control, matched by position (a1
     * with b1, and so on). Call this after setContentView, because findViewById searches the
     * inflated layout. An id missing there gives null and a crash at setOnClickListener, and a
     * view of another type fails the cast.
     */
    public void setupToggles(int a1, int a2,
                             int a3, int a4,
                             int b1, int b2,
                             int b3, int b4) {
        TextView tv1 = (TextView) findViewById(a1);
        TextView tv2 = (TextView) findViewById(a2);
        TextView tv3 = (TextView) findViewById(a3);
        TextView tv4 = (TextView) findViewById(a4);


        LinearLayout d1 = (LinearLayout) findViewById(b1);
        LinearLayout d2 = (LinearLayout) findViewById(b2);
        LinearLayout d3 = (LinearLayout) findViewById(b3);
        LinearLayout d4 = (LinearLayout) findViewById(b4);



        // The lambda captures tv1 and d1, so each click toggles only its own pair. The method
        // chosen does not change the outcome, since all four bodies are the same.
        tv1.setOnClickListener(v -> toggleFourthDetails(tv1 , d1,v));


        tv2.setOnClickListener(v -> toggleThirdDetails(tv2 , d2,v));


        tv3.setOnClickListener(v -> toggleSecondDetails(tv3 , d3,v));

        tv4.setOnClickListener(v -> toggleFirstDetails(tv4 , d4,v));


    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setTheme comes before setContentView so that the inflated views pick up this theme.
        setTheme(R.style.abar_example_one);
        setContentView(R.layout.activity_abarexamplethree);
        // toolbar is only used after this call, so the navigation listener below must stay after
        // it.
        setupToolbar(toolbar,R.id.exampleabarthree);

        // requireNonNull fails at once if getSupportActionBar() returns null, rather than failing later inside the
        // chained call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(v ->onCloseClicked(v));




        // The four label ids come first and the four panel ids second, in matching order.
        setupToggles(R.id.sdtwoxml, R.id.sdtwojava,
                R.id.sdtwomani, R.id.sdtwostyle,
                R.id.cexamtwoxml, R.id.cexamtwojava,
                R.id.cexamtwomanifest, R.id.cexamtwostyle);


        setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
        setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
        setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false keeps the options menu from being displayed on this screen.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after the superclass call, not just on first creation.
        attachActivity(this);
    }
}
