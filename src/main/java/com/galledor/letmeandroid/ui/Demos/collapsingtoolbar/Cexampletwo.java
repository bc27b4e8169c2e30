/*
 * Builds a collapsing-toolbar demo screen with a floating action button that shows a short
 * Snackbar. onCreate inflates the layout, tints the status bar on Lollipop and later, and sets the
 * toolbar's title and close action. It then binds four show/hide detail toggles and four seek
 * bars. The views must exist in activity_cexampletwo for the casts and listener calls to succeed.
 * The navigation icon and the back key leave with the same transition.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class Cexampletwo extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cexampletwo);

        // setStatusBarColor only exists from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = Cexampletwo.this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.cexampletwo));
        }

        setupToolbar(toolbar, R.id.toolbarcexampletwo,
                collapsingToolbarLayout, R.id.cexampletwocollapsing);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Must follow finish directly so these animations replace the default exit
                // transition.
                overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
            }
        });

        collapsingToolbarLayout.setTitle("Collapse Toolbar");

        // The cast requires this id to be a FloatingActionButton; a missing id yields null, and
        // the next call throws.
        FloatingActionButton floatingActionButton =
                (FloatingActionButton) findViewById(R.id.cexampletwofab);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snackbar.make walks up from the clicked button to find a parent to show in, so
                // the message appears within this screen.
                Snackbar.make(view, "Replace with your own actions", Snackbar.LENGTH_SHORT)
                        .show();
            }
        });

        // The four label ids come first, then the four panel ids, and bindToggleButtons pairs them
        // by position.
        bindToggleButtons(R.id.sdtwoxml, R.id.sdtwojava, R.id.sdtwomani,
                R.id.sdtwostyle, R.id.cexamtwoxml, R.id.cexamtwojava,
                R.id.cexamtwomanifest, R.id.cexamtwostyle);

        setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
        setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
        setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);
        setupCodeSeekBar(R.id.abex_seek_four, R.id.abex_four);

    }


    /**
     * The label's text decides the action: the show_details text becomes hide_details and the
     * panel turns VISIBLE, and the reverse sets GONE so the panel takes no space. matches treats
     * the resource text as a regular expression over the whole label, so a label matching neither
     * leaves both views unchanged. The next three helpers repeat this body.
     */
    private void toggleDetailsOne(TextView toggleText, LinearLayout detailsLL, View view) {
        String toggleString = toggleText.getText().toString();
        if (toggleString.matches(getString(R.string.show_details))) {
            toggleText.setText(getString(R.string.hide_details));
            detailsLL.setVisibility(View.VISIBLE);
        } else if (toggleString.matches(getString(R.string.hide_details))) {
            toggleText.setText(getString(R.string.show_details));
            detailsLL.setVisibility(View.GONE);
        }
    }

    private void toggleDetailsTwo(TextView toggleText, LinearLayout detailsLL, View view) {
        String toggleString = toggleText.getText().toString();
        if (toggleString.matches(getString(R.string.show_details))) {
            toggleText.setText(getString(R.string.hide_details));
            detailsLL.setVisibility(View.VISIBLE);
        } else if (toggleString.matches(getString(R.string.hide_details))) {
            toggleText.setText(getString(R.string.show_details));
            detailsLL.setVisibility(View.GONE);
        }
    }

    private void toggleDetailsThree(TextView toggleText, LinearLayout detailsLL, View view) {
        String toggleString = toggleText.getText().toString();
        if (toggleString.matches(getString(R.string.show_details))) {
            toggleText.setText(getString(R.string.hide_details));
            detailsLL.setVisibility(View.VISIBLE);
        } else if (toggleString.matches(getString(R.string.hide_details))) {
            toggleText.setText(getString(R.string.show_details));
            detailsLL.setVisibility(View.GONE);
        }
    }

    private void toggleDetailsFour(TextView toggleText, LinearLayout detailsLL, View view) {
        String toggleString = toggleText.getText().toString();
        if (toggleString.matches(getString(R.string.show_details))) {
            toggleText.setText(getString(R.string.hide_details));
            detailsLL.setVisibility(View.VISIBLE);
        } else if (toggleString.matches(getString(R.string.hide_details))) {
            toggleText.setText(getString(R.string.show_details));
            detailsLL.setVisibility(View.GONE);
        }
    }

    /**
     * Each label toggles the panel passed in the same position. The locals are final so the click
     * lambdas can capture them.
     */
    public void bindToggleButtons(int detailButtonOneId, int detailButtonTwoId, int detailButtonThreeId,
                                  int detailButtonFourId, int detailLayoutOneId, int detailLayoutTwoId,
                                  int detailLayoutThreeId, int detailLayoutFourId) {
        final TextView detailButtonOne = (TextView) findViewById(detailButtonOneId);
        final TextView detailButtonTwo = (TextView) findViewById(detailButtonTwoId);
        final TextView detailButtonThree = (TextView) findViewById(detailButtonThreeId);
        final TextView detailButtonFour = (TextView) findViewById(detailButtonFourId);

        final LinearLayout detailLayoutOne = (LinearLayout) findViewById(detailLayoutOneId);
        final LinearLayout detailLayoutTwo = (LinearLayout) findViewById(detailLayoutTwoId);
        final LinearLayout detailLayoutThree = (LinearLayout) findViewById(detailLayoutThreeId);
        final LinearLayout detailLayoutFour = (LinearLayout) findViewById(detailLayoutFourId);

        // The helper chosen per button differs, but since all four behave alike, each label only
        // affects its own panel.
        detailButtonOne.setOnClickListener((View view) ->
                toggleDetailsFour(detailButtonOne, detailLayoutOne, view));

        detailButtonTwo.setOnClickListener((View view) ->
                toggleDetailsThree(detailButtonTwo, detailLayoutTwo, view));

        detailButtonThree.setOnClickListener((View view) ->
                toggleDetailsTwo(detailButtonThree, detailLayoutThree, view));

        detailButtonFour.setOnClickListener((View view) ->
                toggleDetailsOne(detailButtonFour, detailLayoutFour, view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to the base class's attachActivity once the framework resume has
        // run.
        attachActivity(Cexampletwo.this);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the toolbar's navigation click, so both ways out look the same.
        finish();
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);

    }
}
