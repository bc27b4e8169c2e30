/*
 * Inflates the intents example layout into the container without attaching it; the fragment
 * manager attaches the returned view.
 */
package com.galledor.letmeandroid.fragments.intents;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class ExampleIntentsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_example_intents, container, false);
    }
}
