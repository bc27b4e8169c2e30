/*
 * Inflates the codelab description layout into the container without attaching it, because the
 * fragment manager attaches the returned view itself; nothing else is set up.
 */
package com.galledor.letmeandroid.fragments.codelab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class DescriptionCodelabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description_cl,container, false);
    }
}
