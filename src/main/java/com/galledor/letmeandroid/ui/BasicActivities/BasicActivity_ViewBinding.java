/*
 * Binds the two layout views a BasicActivity needs into that activity's fields, looking each up by
 * id in the given source view, and clears them on unbind so the activity is no longer held.
 */
package com.galledor.letmeandroid.ui.BasicActivities;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class BasicActivity_ViewBinding implements Unbinder {
  private BasicActivity target;

  public BasicActivity_ViewBinding(BasicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    target.coordinatorLayout = null;
    target.collapsingToolbarLayout = null;
    target = null;
  }
}
