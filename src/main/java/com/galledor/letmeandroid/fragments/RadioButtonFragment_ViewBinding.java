/*
 * Binds three views in the source hierarchy, with ids lollipop, marshmellow and nougat, to the
 * target fragment, so that a click on any of them calls onRadioButtonClicked with the clicked
 * view. All the work happens once, in the constructor, which keeps the target and each of the
 * three views in its own field.
 */
package com.galledor.letmeandroid.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.galledor.letmeandroid.R;

public class RadioButtonFragment_ViewBinding implements Unbinder {
  private RadioButtonFragment target;

  private View lollipopView;

  private View marshmellowView;

  private View nougatView;

  public RadioButtonFragment_ViewBinding(final RadioButtonFragment target, View source) {
    this.target = target;

    View view;
    // The string passed with each id names the bound method. The returned view is stored in its
    // field before its listener is set, and the same steps repeat for the other two ids.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.lollipop, "method 'onRadioButtonClicked'");
    lollipopView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners forward the clicked view itself, so onRadioButtonClicked has to tell
        // the buttons apart by the view it receives.
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.marshmellow, "method 'onRadioButtonClicked'");
    marshmellowView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.nougat, "method 'onRadioButtonClicked'");
    nougatView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    target = null;

    lollipopView.setOnClickListener(null);
    lollipopView = null;
    marshmellowView.setOnClickListener(null);
    marshmellowView = null;
    nougatView.setOnClickListener(null);
    nougatView = null;
  }
}
