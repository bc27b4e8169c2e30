/*
 * Attaches click handling to sixteen ImageButtonFragment views and later removes it. The
 * constructor looks up each view by id in the source view and stores it in its own field. It then
 * gives each view a debouncing listener: the eight standard ids forward to onStandardButtonClicked
 * and the eight transparent ids forward to onTransparentButtonClicked. unbind runs once; it clears
 * target, then removes each listener and nulls each field.
 */
package com.galledor.letmeandroid.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class ImageButtonFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, and that null is what marks the bindings as cleared.
   */
  private ImageButtonFragment target;

  /**
   * Each view is kept in its own field so unbind can detach the listener from exactly the view it
   * was set on.
   */
  private View ibOneView;

  private View ibTwoView;

  private View ibThreeView;

  private View ibFourView;

  private View ibFiveView;

  private View ibSixView;

  private View ibSevenView;

  private View ibEightView;

  /**
   * The eight fields from here on hold the transparent buttons, in the same order as their ids.
   */
  private View ibTransOneView;

  private View ibTransTwoView;

  private View ibTransThreeView;

  private View ibTransFourView;

  private View ibTransFiveView;

  private View ibTransSixView;

  private View ibTransSevenView;

  private View ibTransEightView;

  /**
   * source is the view passed to ButterKnife.bind, which is rootView here. target is final so the
   * anonymous listeners can capture it.
   */
  public ImageButtonFragment_ViewBinding(final ImageButtonFragment target, View source) {
    this.target = target;

    // This one local is reused for each lookup; the field assignment after each lookup is what
    // keeps the reference.
    View view;
    // Throws if ib_one is missing, and the string names the handler in the error. A failure stops
    // the constructor, and listeners already set on earlier views stay attached.
    view = Utils.findRequiredView(source, R.id.ib_one, "method 'onStandardButtonClicked'");
    ibOneView = view;
    // doClick receives the clicked view and passes it on, although onStandardButtonClicked shows
    // the same message for every id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    // The ids bound below must match the @OnClick list on onStandardButtonClicked one for one, or
    // a button either loses its handler or fails the lookup.
    view = Utils.findRequiredView(source, R.id.ib_two, "method 'onStandardButtonClicked'");
    ibTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_three, "method 'onStandardButtonClicked'");
    ibThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_four, "method 'onStandardButtonClicked'");
    ibFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_five, "method 'onStandardButtonClicked'");
    ibFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_six, "method 'onStandardButtonClicked'");
    ibSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_seven, "method 'onStandardButtonClicked'");
    ibSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_eight, "method 'onStandardButtonClicked'");
    ibEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStandardButtonClicked(v);
      }
    });
    // The transparent group starts here. Each block follows the same find, store and listen steps
    // but routes to onTransparentButtonClicked.
    view = Utils.findRequiredView(source, R.id.ib_trans_one, "method 'onTransparentButtonClicked'");
    ibTransOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_two, "method 'onTransparentButtonClicked'");
    ibTransTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_three, "method 'onTransparentButtonClicked'");
    ibTransThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_four, "method 'onTransparentButtonClicked'");
    ibTransFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_five, "method 'onTransparentButtonClicked'");
    ibTransFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_six, "method 'onTransparentButtonClicked'");
    ibTransSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_trans_seven, "method 'onTransparentButtonClicked'");
    ibTransSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
    // The last lookup; when it succeeds, all sixteen fields are non-null, as unbind requires.
    view = Utils.findRequiredView(source, R.id.ib_trans_eight, "method 'onTransparentButtonClicked'");
    ibTransEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentButtonClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor: after this call no button holds a listener that refers to the
   * fragment.
   */
  @Override
  public void unbind() {
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each pair removes the listener first and then drops the view reference. The pairs do not
    // depend on each other's order.
    ibOneView.setOnClickListener(null);
    ibOneView = null;
    ibTwoView.setOnClickListener(null);
    ibTwoView = null;
    ibThreeView.setOnClickListener(null);
    ibThreeView = null;
    ibFourView.setOnClickListener(null);
    ibFourView = null;
    ibFiveView.setOnClickListener(null);
    ibFiveView = null;
    ibSixView.setOnClickListener(null);
    ibSixView = null;
    ibSevenView.setOnClickListener(null);
    ibSevenView = null;
    ibEightView.setOnClickListener(null);
    ibEightView = null;
    // Same clearing for the eight transparent buttons.
    ibTransOneView.setOnClickListener(null);
    ibTransOneView = null;
    ibTransTwoView.setOnClickListener(null);
    ibTransTwoView = null;
    ibTransThreeView.setOnClickListener(null);
    ibTransThreeView = null;
    ibTransFourView.setOnClickListener(null);
    ibTransFourView = null;
    ibTransFiveView.setOnClickListener(null);
    ibTransFiveView = null;
    ibTransSixView.setOnClickListener(null);
    ibTransSixView = null;
    ibTransSevenView.setOnClickListener(null);
    ibTransSevenView = null;
    ibTransEightView.setOnClickListener(null);
    ibTransEightView = null;
  }
}
