/*
 * Connects IntroActivity's nextBtn field to the next_btn view in source and sends its clicks,
 * debounced, to IntroActivity.onClick. Lookup and cast fail with the given descriptions when the
 * view is missing or of another type. unbind clears the field, the click listener and this
 * object's own references.
 */
package com.galledor.letmeandroid.ui.walkthrough;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View nextBtnView;

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", FloatingActionButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    target.nextBtn = null;
    target = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
