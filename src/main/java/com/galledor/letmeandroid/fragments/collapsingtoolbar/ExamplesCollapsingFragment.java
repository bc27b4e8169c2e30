/*
 * Shows five cards and starts a separate demo activity when one is tapped. onCreateView inflates
 * the layout, looks up each card by id and gives it a lambda that calls the matching openExample
 * method. That method builds an explicit Intent from the fragment's context and the target
 * activity class, then starts it. The card fields are assigned only in onCreateView and are not
 * read anywhere else here.
 */
package com.galledor.letmeandroid.fragments.collapsingtoolbar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.Cexamplefive;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.Cexamplefour;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.Cexampleone;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.Cexamplethree;
import com.galledor.letmeandroid.ui.Demos.collapsingtoolbar.Cexampletwo;

public class ExamplesCollapsingFragment extends Fragment {

    View rootView;
    CardView cardOne;
    CardView cardTwo;
    CardView cardThree;
    CardView cardFour;
    CardView cardFive;

    /**
     * Public no-argument constructor; the framework re-creates fragments through it, so one must
     * stay available even though it does nothing.
     */
    public ExamplesCollapsingFragment() {
    }

    /**
     * Every openExample method ignores its view argument; only the target activity class decides
     * which screen starts.
     */
    private void openExampleFive(View view){
        Intent intent=new Intent(getContext(), Cexamplefive.class);
        startActivity(intent);
    }

    private void openExampleFour(View view){
        Intent intent=new Intent(getContext(), Cexamplefour.class);
        startActivity(intent);
    }

    private void openExampleThree(View view){
        Intent intent=new Intent(getContext(), Cexamplethree.class);
        startActivity(intent);
    }

    private void openExampleTwo(View view){
        Intent intent=new Intent(getContext(), Cexampletwo.class);
        startActivity(intent);
    }

    private void openExampleOne(View view){
        Intent intent=new Intent(getContext(), Cexampleone.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_examples_collapsing, container, false);
        // The cast assumes this id names a CardView in the inflated layout; if the id is missing,
        // findViewById returns null and the setOnClickListener call throws.
        cardOne = (CardView) rootView.findViewById(R.id.ctoolbarone);
        cardOne.setOnClickListener(view -> openExampleOne(view));

        cardTwo = (CardView) rootView.findViewById(R.id.ctoolbartwo);
        cardTwo.setOnClickListener(view -> openExampleTwo(view));

        cardThree = (CardView) rootView.findViewById(R.id.ctoolbarthree);
        cardThree.setOnClickListener(view -> openExampleThree(view));

        cardFour = (CardView) rootView.findViewById(R.id.ctoolbarfour);
        cardFour.setOnClickListener(view -> openExampleFour(view));

        cardFive = (CardView) rootView.findViewById(R.id.ctoolbarfive);
        cardFive.setOnClickListener(view -> openExampleFive(view));

        return rootView;
    }
}
