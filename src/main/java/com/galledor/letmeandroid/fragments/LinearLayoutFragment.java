/*
 * Inflates the linear-layout screen, asks the host NavigationDrawerActivity to fill two image
 * views from identifier strings, and pairs one seek bar with its code text. The cast means this
 * fragment only works inside that activity type.
 */
package com.galledor.letmeandroid.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

public class LinearLayoutFragment extends Fragment {

  View rootView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_linear_layout, container, false);

    NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

    assert activity != null;
    // loadImage receives the context, the root to search, the target view id and an identifier
    // string, which is passed unchanged.
    activity.loadImage(getContext(), rootView, R.id.ll_img_one,
        "0B1R9AX00GI_ZUXNvYXYyZ1o1b2M");
    activity.loadImage(getContext(), rootView, R.id.ll_img_two,
        "0B1R9AX00GI_ZY2tnWHhqTWtGY2c");

    NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.ll_code_one_seek, R.id.ll_code_one);

    return rootView;
  }

}
