/*
 * Binds the short_vibration, indefinite_vibration, indefinite_vibration_cancel and
 * patterns_vibration views in the source hierarchy to the target VibFragment, so a click on any of
 * them calls vibrateOnPress with the clicked view. The constructor does all the setup and keeps the
 * target and each of the four views in fields.
 */
package com.galledor.letmeandroid.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.galledor.letmeandroid.R;

public class VibFragment_ViewBinding implements Unbinder {
  private VibFragment target;

  private View shortVibrationView;

  private View indefiniteVibrationView;

  private View cancelVibrationView;

  private View patternsVibrationView;

  public VibFragment_ViewBinding(final VibFragment target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.short_vibration, "method 'vibrateOnPress'");
    shortVibrationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // vibrateOnPress chooses its action from the view's id, which is why all four listeners
        // can share the same call.
        target.vibrateOnPress(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.indefinite_vibration, "method 'vibrateOnPress'");
    indefiniteVibrationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.vibrateOnPress(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.indefinite_vibration_cancel, "method 'vibrateOnPress'");
    cancelVibrationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.vibrateOnPress(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.patterns_vibration, "method 'vibrateOnPress'");
    patternsVibrationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.vibrateOnPress(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    target = null;

    shortVibrationView.setOnClickListener(null);
    shortVibrationView = null;
    indefiniteVibrationView.setOnClickListener(null);
    indefiniteVibrationView = null;
    cancelVibrationView.setOnClickListener(null);
    cancelVibrationView = null;
    patternsVibrationView.setOnClickListener(null);
    patternsVibrationView = null;
  }
}
