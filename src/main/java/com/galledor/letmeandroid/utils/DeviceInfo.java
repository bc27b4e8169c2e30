package com.galledor.letmeandroid.utils;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device details stored with the user, feedback and sign-out records.
 */
public class DeviceInfo {

    /**
     * Manufacturer and model, for example "Google Pixel 3".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The device's current date and time as text.
     */
    public static String getMobileTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
