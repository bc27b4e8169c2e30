/*
 * Connects FeedbackAndSuggestion's fields to its layout for ButterKnife. The constructor looks up
 * four views by id in the source view and assigns them to the activity's fields, and unbind sets
 * them back to null. The layout therefore has to contain all four ids with matching view types for
 * the lookups to succeed.
 */
package com.galledor.letmeandroid.ui.FeedbackActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class FeedbackAndSuggestion_ViewBinding implements Unbinder {
  private FeedbackAndSuggestion target;

  public FeedbackAndSuggestion_ViewBinding(FeedbackAndSuggestion target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_feedback_suggestion, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_feedback_suggestion, "field 'button'", ImageButton.class);
    target.view = Utils.findRequiredView(source, R.id.bg_suggestion, "field 'view'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedbackAndSuggestion target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.editText = null;
    target.button = null;
    target.view = null;
    target.toolbar = null;
  }
}
