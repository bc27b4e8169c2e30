/*
 * Inflates the intent description layout into the container without attaching it; the fragment
 * manager attaches the returned view, and no other state exists.
 */
package com.galledor.letmeandroid.fragments.intents;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class IntentDescriptionFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intent_description, container, false);

    }

}
