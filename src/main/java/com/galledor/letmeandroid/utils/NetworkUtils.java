/*
 * Reports whether the active network is connected or connecting, and returns false when there is
 * no active network.
 */
package com.galledor.letmeandroid.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils{

    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connectivityManager != null;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connecting counts as true, so a network still being set up passes.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

}
