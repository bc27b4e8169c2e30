package com.galledor.letmeandroid.ui.walkthrough;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.galledor.letmeandroid.R;

/**
 * Binds nextBtn and sends its clicks to IntroActivity.onClick.
 */
public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View nextBtnView;

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    View view;
    // Looks up next_btn in the source view; the description string names the field and method for
    // error messages when it is missing.
    view = b_2.a(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = b_2.b(view, R.id.next_btn, "field 'nextBtn'", FloatingActionButton.class);
    nextBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }
}
