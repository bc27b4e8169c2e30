/*
 * Shows a static screen: onCreateView inflates fragment_internal_storage using the container's
 * layout params, without attaching it, and the fragment keeps no state.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.R;

public class InternalStorageFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_internal_storage, container, false);
  }

}
