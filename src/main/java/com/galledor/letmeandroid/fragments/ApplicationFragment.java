/*
 * Shows a static screen: onCreateView inflates fragment_application, keeps it in rootView and
 * returns it.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class ApplicationFragment extends Fragment {
    View rootView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Passing false leaves attaching the view to the fragment manager.
       rootView = inflater.inflate(R.layout.fragment_application, container, false);

    return rootView;
  }

}
