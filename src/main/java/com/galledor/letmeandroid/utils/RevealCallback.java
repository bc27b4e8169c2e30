/*
 * Callback that ImageEffects calls when a circular hide or reveal animation ends.
 */
package com.galledor.letmeandroid.utils;

public interface RevealCallback {

    void onHidden();

    void onShown();
}
