/*
 * Abstract base with empty reveal callbacks; subclasses override only the ones they need.
 */
package com.galledor.letmeandroid.utils;

import android.view.View;

public abstract class RevealListenerAdapter {

    public void onViewHidden(View view) {

    }

    public void onHidden() {

    }

    public void onShown() {

    }

}
