/*
 * Looks up the coordinator layout by id in the source view and stores it in the
 * BasicTabsActivity's field; unbind later clears that field and then the target reference itself.
 */
package com.galledor.letmeandroid.ui.BasicActivities;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galledor.letmeandroid.R;

public class BasicTabsActivity_ViewBinding implements Unbinder {
  private BasicTabsActivity target;

  public BasicTabsActivity_ViewBinding(BasicTabsActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    target.coordinatorLayout = null;
    target = null;
  }
}
