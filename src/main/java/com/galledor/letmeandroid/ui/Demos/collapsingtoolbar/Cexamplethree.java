/*
 * Builds a collapsing-toolbar demo screen whose floating action button slides off the bottom while
 * the nested scroll view moves down, and slides back when it moves up. onCreate inflates the
 * layout, tints the status bar on Lollipop and later, then wires the toolbar, the button, the
 * scroll listener, four show/hide detail toggles and four seek bars. The scroll listener drives
 * animateFabVisibility, which shares the fields fab, fabVisible and fabHiddenOffset. Both the
 * navigation icon and the back key finish the activity with the same transition.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class Cexamplethree extends NavigationDrawerActivity {

    /**
     * Assigned in onCreate before the scroll listener is set, since animateFabVisibility
     * dereferences it.
     */
    private View fab;
    /**
     * The last requested state, not the on-screen position: it flips before the animation starts,
     * so repeated scroll events in one direction start no new animation.
     */
    private boolean fabVisible = true;
    /**
     * Pixels to push the button down when it is hidden; 0 means not yet measured.
     */
    private int fabHiddenOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cexamplethree);

        // setStatusBarColor only exists from API 21, so older devices skip the tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = Cexamplethree.this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.cexamplethree));
        }

        setupToolbar(toolbar, R.id.toolbarcexamplethree,
                collapsingToolbarLayout, R.id.cexamplethreecollapsing);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so these animations replace the default exit
                // transition.
                overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
            }
        });

        collapsingToolbarLayout.setTitle("CollapseScrollToolbar");

        fab = findViewById(R.id.fab_cexamthree);

        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedcexamthree);

        // Hide the FAB while scrolling down, show it again when scrolling up.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A larger scrollY means the content moved toward its end; an equal value, as in a
                // horizontal-only change, falls to the else and shows the button.
                if (scrollY > oldScrollY) {
                    animateFabVisibility(false);
                } else {
                    animateFabVisibility(true);
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Scroll up and i'm hide", Snackbar.LENGTH_SHORT)
                        .show();
            }
        });

        bindToggleButtons(R.id.sdtwoxml, R.id.sdtwojava, R.id.sdtwomani,
                R.id.sdtwostyle, R.id.cexamtwoxml, R.id.cexamtwojava,
                R.id.cexamtwomanifest, R.id.cexamtwostyle);

        setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
        setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
        setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);
        setupCodeSeekBar(R.id.abex_seek_four, R.id.abex_four);

    }


    /**
     * The toggle's current label decides the action: the show_details text switches the label to
     * hide_details and makes the panel visible, and the reverse uses GONE so the panel takes no
     * space. String.matches treats the resource text as a regular expression that must match the
     * whole label; a label matching neither changes nothing. The other three toggle helpers have
     * the same body.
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
     * translationY is relative to the laid-out position, so 0 restores the button. The fabVisible
     * guards make a call with an unchanged state do nothing. The offset is measured on the first
     * hide, after layout has given the button a height, and is then reused: a bottom margin of 16
     * and a height of 56 give 16 * 2 + 56 = 88 pixels. The cast needs the button's parent to be a
     * CoordinatorLayout.
     */
    private void animateFabVisibility(boolean visible) {
        if (visible && !fabVisible) {
            fabVisible = true;
            fab.animate().translationY(0);
        } else if (!visible && fabVisible) {
            fabVisible = false;
            if (fabHiddenOffset == 0) {
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
                int bottomMargin = layoutParams.bottomMargin;
                fabHiddenOffset = bottomMargin * 2 + fab.getHeight();
            }
            fab.animate().translationY(fabHiddenOffset);
        }
    }

    /**
     * Each label is paired by position with the panel id in the same slot. An id that does not
     * resolve in the current content view gives null, and the setOnClickListener call on it
     * throws.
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

        // Label one drives panel one; the helper differs per button, but all four helpers behave
        // the same.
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
        // Passes this activity to the base class's attachActivity after the framework resume.
        attachActivity(Cexamplethree.this);
    }

    @Override
    public void onBackPressed() {
        // Same exit as the toolbar's navigation click, replacing the default back handling.
        finish();
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);

    }
}
