/*
 * Shows a collapsing toolbar demo with a floating action button, four expandable code panels and
 * four seek bars. onCreate inflates the layout, tints the status bar on API 21 and newer, and sets
 * up the toolbar. It then wires the button, the toggles and the seek bars. Each label's click
 * listener sends the label and its panel to one of four identical toggle methods, so the label
 * text is the only record of whether a panel is open. Back and the navigation icon both finish the
 * activity with the same animations.
 */
package com.galledor.letmeandroid.ui.Demos.collapsingtoolbar;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

/**
 * This activity makes use of expandable/collapsible toolbar.
 * Here the toolbar supports backbutton.
 */
public class Cexampleone extends NavigationDrawerActivity {


	// Switches the label between "show" and "hide" and shows or hides the details to match.
	private void toggleFirstDetails(TextView tv, LinearLayout details, View view){
		// The resource strings are used as regular expressions that must match the whole label.
		// The show text opens the panel and switches to the hide text, the hide text does the
		// opposite, and any other text leaves both views as they are.
		String text = tv.getText().toString();
		if (text.matches(getString(R.string.show_details))){
			tv.setText(getString(R.string.hide_details));
			details.setVisibility(View.VISIBLE);
		}else if (text.matches(getString(R.string.hide_details))){
			tv.setText(getString(R.string.show_details));
			// GONE removes the panel from the layout, not just from sight.
			details.setVisibility(View.GONE);
		}else {
			return;
		}

	}

	/**
	 * Same body as toggleFirstDetails, so the result does not depend on which of the four methods
	 * a label is bound to.
	 */
	private void toggleSecondDetails(TextView tv, LinearLayout details, View v){
		String text = tv.getText().toString();
		if (text.matches(getString(R.string.show_details))){
			tv.setText(getString(R.string.hide_details));
			details.setVisibility(View.VISIBLE);
		}else if (text.matches(getString(R.string.hide_details))){
			tv.setText(getString(R.string.show_details));
			details.setVisibility(View.GONE);
		}else {
			return;
		}

	}

	private void toggleThirdDetails(TextView tv, LinearLayout details, View v){
		String text = tv.getText().toString();
		if (text.matches(getString(R.string.show_details))){
			tv.setText(getString(R.string.hide_details));
			details.setVisibility(View.VISIBLE);
		}else if (text.matches(getString(R.string.hide_details))){
			tv.setText(getString(R.string.show_details));
			details.setVisibility(View.GONE);
		}else {
			return;
		}

	}

	private void toggleFourthDetails(TextView tv, LinearLayout details, View v){
		String text = tv.getText().toString();
		if (text.matches(getString(R.string.show_details))){
			tv.setText(getString(R.string.hide_details));
			details.setVisibility(View.VISIBLE);
		}else if (text.matches(getString(R.string.hide_details))){
			tv.setText(getString(R.string.show_details));
			details.setVisibility(View.GONE);
		}else {
			return;
		}

	}

	/**
	 * This method sets the onclick listener on the view elements
     */
	public void setupToggles(int a1,int a2,
							 int a3,int a4,
							 int b1,int b2,
							 int b3,int b4){
		// findViewById searches the content view, so setupToggles only works after setContentView.
		// A missing id leads to a null dereference at setOnClickListener.
		TextView tv1 = (TextView)findViewById(a1);
		TextView tv2 = (TextView)findViewById(a2);
		TextView tv3 = (TextView)findViewById(a3);
		TextView tv4 = (TextView)findViewById(a4);


		LinearLayout d1 = (LinearLayout)findViewById(b1);
		LinearLayout d2 = (LinearLayout)findViewById(b2);
		LinearLayout d3 = (LinearLayout)findViewById(b3);
		LinearLayout d4 = (LinearLayout)findViewById(b4);

		// Each lambda captures one label and the panel at the same position, so a1 controls b1, a2
		// controls b2, and so on.
		tv1.setOnClickListener((v) ->toggleFourthDetails(tv1 , d1 , v));
		tv2.setOnClickListener((v) ->toggleThirdDetails(tv2 , d2 , v));
		tv3.setOnClickListener((v) ->toggleSecondDetails(tv3 , d3 , v));
		tv4.setOnClickListener((v) ->toggleFirstDetails(tv4 , d4 , v));

	}

	/**
	 * Overrides the backbutton.
	 */
	@Override
	public void onBackPressed() {
		finish();
		// Placed after finish() so that these animations take the place of the default transition.
		overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cexampleone);

		// setStatusBarColor exists only from API 21 onwards, hence the check; older devices keep
		// the default colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			getWindow().setStatusBarColor(getResources().getColor(R.color.cexampleone));
		}
		// toolbar is used only after this call, so it must come before the navigation listener.
		setupToolbar(toolbar , R.id.toolbar_fixed);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
			}
		});
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_fixed);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snackbar is anchored to the tapped button and uses the long duration; its
                // action is given no listener.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

		setupToggles(R.id.sdtwoxml, R.id.sdtwojava,
				R.id.sdtwomani, R.id.sdtwostyle,
				R.id.cexamtwoxml, R.id.cexamtwojava,
				R.id.cexamtwomanifest, R.id.cexamtwostyle);


		setupCodeSeekBar(R.id.abex_seek_one, R.id.abex_one);
		setupCodeSeekBar(R.id.abex_seek_two, R.id.abex_two);
		setupCodeSeekBar(R.id.abex_seek_three, R.id.abex_three);
		// Four pairs of seek bar and view ids are wired on this screen.
		setupCodeSeekBar(R.id.abex_seek_four, R.id.abex_four);

    }


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, after the superclass call.
		attachActivity(this);

	}
}
