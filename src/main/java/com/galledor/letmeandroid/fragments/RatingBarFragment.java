/*
 * Inflates the rating bar layout, pairs five seek bars with their code text views, then attaches
 * listeners to two rating bars so that rating changes produce toasts. setupRatingListeners reads
 * rootView, so it only works after onCreateView has assigned it; calling it earlier throws a
 * NullPointerException.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class RatingBarFragment extends Fragment {

    View rootView;



    /**
     * Shows the chosen rating, so 3.5 becomes "You Rate 3.5", then queues a longer toast asking
     * for a store rating; Android shows the two one after the other.
     */
    private void showRateMessage(RatingBar ratingBar, float rating, boolean fromUser) {
        Toast.makeText(getContext(), "You Rate " + String.valueOf(rating), Toast.LENGTH_SHORT).show();

        Toast.makeText(getContext(),
                "Rate us on PlayStore it takes only 10-20 seconds.", Toast.LENGTH_LONG)
                .show();
    }



    /**
     * The rating is a float turned into text by String.valueOf, so a whole rating of 4 is printed
     * as 4.0.
     */
    private void showThanksToast(RatingBar ratingBar, float rating, boolean fromUser) {
        Toast.makeText(getContext(), "Thank you for rating us " + String.valueOf(rating) + "stars.", Toast.LENGTH_LONG).show();
    }

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Setting the layout file to be inflated
        rootView = inflater.inflate(R.layout.fragment_rbar, container, false);


        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.tv_seek, R.id.tv_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ratingbar_demo_xml_seekbar, R.id.ratingbar_demo_xml);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.ratingbar_demo_java_seekbar, R.id.ratingbar_demo_java);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_three, R.id.cb_code_three);
        NavigationDrawerActivity.setupCodeSeekBar(rootView, R.id.cb_seek_four, R.id.cb_code_four);


        //Setting up RatingBarListeners
        setupRatingListeners();


        return rootView;
    }



    /**
     * Both listeners fire on every rating change, whether the user or code set the new value.
     */
    public void setupRatingListeners() {

        ((RatingBar) rootView.findViewById(R.id.ratingbar_rate)).setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> showRateMessage(ratingBar, rating, fromUser)
        );
        ((RatingBar) rootView.findViewById(R.id.ratingbar_demo)).setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> showThanksToast(ratingBar, rating, fromUser)
        );
    }
}
