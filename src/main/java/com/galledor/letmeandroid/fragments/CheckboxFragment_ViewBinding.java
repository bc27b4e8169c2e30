/*
 * Attaches click handling to CheckboxFragment's views and later removes it. The constructor finds
 * each of the four checkboxes in the source view, keeps a reference to it and gives it a
 * debouncing listener that forwards to target.tayCheck. unbind detaches all four listeners and
 * clears every reference, and it may run only once.
 */
package com.galledor.letmeandroid.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class CheckboxFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also how a second unbind call is detected.
   */
  private CheckboxFragment target;

  private View tayCheckView;

  private View selCheckView;

  private View ellieCheckView;

  private View britCheckView;

  public CheckboxFragment_ViewBinding(final CheckboxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.tay_check, "method 'tayCheck'");
    tayCheckView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tayCheck(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_check, "method 'tayCheck'");
    selCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tayCheck(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ellie_check, "method 'tayCheck'");
    ellieCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tayCheck(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.brit_check, "method 'tayCheck'");
    britCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tayCheck(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of failing later on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views can no
    // longer call into the fragment.
    tayCheckView.setOnClickListener(null);
    tayCheckView = null;
    selCheckView.setOnClickListener(null);
    selCheckView = null;
    ellieCheckView.setOnClickListener(null);
    ellieCheckView = null;
    britCheckView.setOnClickListener(null);
    britCheckView = null;
  }
}
