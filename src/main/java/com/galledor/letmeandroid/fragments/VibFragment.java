/*
 * Shows a vibration demo screen. onCreateView inflates the layout, has ButterKnife attach the
 * click handler, and pairs seven seek bars with their XML text views through
 * NavigationDrawerActivity.setupCodeSeekBar. vibrateOnPress is the one click handler for
 * the buttons: it gets the system Vibrator and picks an action from the clicked view's id.
 */
package com.galledor.letmeandroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;

import java.util.Objects;

public class VibFragment extends Fragment {
  View rootView;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_vib, container, false);
    // ButterKnife.bind attaches the @OnClick handler below to the buttons inside rootView, so it
    // must come after inflation. The seek-bar pairings that follow also search rootView.
    ButterKnife.bind(this, rootView);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.manifest_vibration_seek, R.id.manifest_vibration_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_one_seek, R.id.vibration_one_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_two_seek, R.id.vibration_two_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_three_seek, R.id.vibration_three_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_four_seek, R.id.vibration_four_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_five_seek, R.id.vibration_five_xml);
      NavigationDrawerActivity.setupCodeSeekBar(rootView,R.id.vibration_six_seek, R.id.vibration_six_xml);
    return rootView;
  }

  @OnClick({R.id.short_vibration, R.id.indefinite_vibration, R.id.indefinite_vibration_cancel, R.id.patterns_vibration})
  public void vibrateOnPress(View view) {
    final int id = view.getId();
    // requireNonNull throws if the fragment has no context, so a click after detach fails here
    // rather than on a null later.
    Vibrator v = (Vibrator) Objects.requireNonNull(getContext()).getSystemService(Context.VIBRATOR_SERVICE);
    assert v != null;
      // A single vibration lasting 400 ms.
      if (id == R.id.short_vibration)
          v.vibrate(400);

      else if (id == R.id.indefinite_vibration) {
          // Pattern values alternate off and on times in milliseconds, starting with a delay: wait
          // 0, vibrate 100, pause 1000. Repeat index 0 loops from the start until cancel() is
          // called.
          long[] pattern = {0, 100, 1000};
          v.vibrate(pattern, 0);

      } else if (id == R.id.indefinite_vibration_cancel) {
          // Stops any ongoing vibration, including the looping pattern started by the indefinite
          // button.
          v.cancel();

      } else if (id == R.id.patterns_vibration) {
          long[] pattern = {0, 100, 1000, 300, 200, 100, 500, 200, 100};
          v.vibrate(pattern, -1);
      }
  }
}
