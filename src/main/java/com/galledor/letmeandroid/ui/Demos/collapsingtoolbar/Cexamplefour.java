/*
 * Shows a parallax demo built on a collapsing toolbar whose title is set in code, with a hero
 * image loaded from the network, four expandable code panels and four seek bars. onCreate inflates
 * the layout, tints the status bar on newer devices and sets up the toolbar inside the collapsing
 * layout. It then wires the toggles, the seek bars and the image, in that order. setupToggles
 * hands each label and its panel to one of four identical toggle methods, and the label text alone
 * records whether a panel is open. Back and the navigation icon both finish with the same
 * animations.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

/**
 * Parallex scrolling using just collapsingtoolbarlayout
 */

public class Cexamplefour extends NavigationDrawerActivity {
    /**
     * Kept as a field so that the image view found in onCreate stays reachable after onCreate
     * returns; it is null until then.
     */
    ImageView heroImage;


    // Switches the label between "show" and "hide" and shows or hides the details to match.
    private void toggleFirstDetails(TextView tv, LinearLayout details, View view) {
        // matches() uses the resource string as a regular expression against the whole label. The
        // show string opens the panel and becomes the hide string, the hide string does the
        // reverse, and any other text changes nothing.
        String text = tv.getText().toString();
        if (text.matches(getString(R.string.show_details))) {
            tv.setText(getString(R.string.hide_details));
            details.setVisibility(View.VISIBLE);
        } else if (text.matches(getString(R.string.hide_details))) {
            tv.setText(getString(R.string.show_details));
            // GONE frees the panel's space, so the views below close up.
            details.setVisibility(View.GONE);
        } else {
            return;
        }

    }

    /**
     * The steps are identical to toggleFirstDetails, so swapping which label calls which method
     * has no effect.
     */
    private void toggleSecondDetails(TextView tv, LinearLayout details, View v) {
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

    private void toggleThirdDetails(TextView tv, LinearLayout details, View v) {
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

    private void toggleFourthDetails(TextView tv, LinearLayout details, View v) {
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
     * Labels a1 to a4 pair by position with panels b1 to b4. All eight ids must exist in the
     * layout already set by setContentView, or findViewById returns null and setOnClickListener
     * throws.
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

        // Each lambda captures its own label and panel, so a click never touches another pair.
        tv1.setOnClickListener(v -> toggleFourthDetails(tv1, d1, v));


        tv2.setOnClickListener(v -> toggleThirdDetails(tv2, d2, v));


        tv3.setOnClickListener(v -> toggleSecondDetails(tv3, d3, v));

        tv4.setOnClickListener(v -> toggleFirstDetails(tv4, d4, v));


    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish() so that these animations replace the default close transition.
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cexamplefour);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The call is guarded because the status bar
            // colour API needs version 21 or newer.
            getWindow().setStatusBarColor(getResources().getColor(R.color.cexamplefour));
        }
        // toolbar and collapsingToolbarLayout are used below this call, so it must run first.
        setupToolbar(toolbar, R.id.toolbarcexamplefour, collapsingToolbarLayout, R.id.cexamplefourcollapsing);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
            }
        });

        // The title is given to the collapsing layout rather than to the toolbar.
        collapsingToolbarLayout.setTitle("Parallex image");


        setupToggles(R.id.sdtwoxml, R.id.sdtwojava,
                R.id.sdtwomani, R.id.sdtwostyle,
                R.id.cexamtwoxml, R.id.cexamtwojava,
                R.id.cexamtwomanifest, R.id.cexamtwostyle);


        setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
        setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
        setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);
        // Each call pairs a seek bar id with a second view id; this screen uses four such pairs.
        setupCodeSeekBar(R.id.abex_seek_four, R.id.abex_four);




        heroImage = (ImageView) findViewById(R.id.imageexamplefour);
        // Glide fetches the image asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this)
                .load("https://drive.google.com/uc?export=download&id=0B1R9AX00GI_ZNC1qM1g1TnhiNnc")
                .into(heroImage);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after the superclass call.
        attachActivity(this);

    }
}
