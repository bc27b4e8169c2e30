/*
 * Inflates fragment_ndk without attaching it to container and returns it as the page's view, with
 * no other setup.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class NdkFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_ndk, container, false);
    }
}
