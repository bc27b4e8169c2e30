/*
 * Holds the details recorded when a user signs in: name, email and photo link, the messaging
 * token, the device, its local time and the app and OS versions. Every field is set once in the
 * constructor and only read through getters.
 */
package com.galledor.letmeandroid.model;

/**
 * The record of one sign-in with the user and device details, pushed to the database.
 */
public class UserData {

    private String userName;
    private String email;
    private String photoUrl;
    private String fcmToken;
    private String mobileId;
    private String mobileTime;
    private String appVersion;
    private int osVersion;

    /**
     * Seven of the eight arguments are strings, so passing two of them in the wrong order compiles
     * and goes unnoticed.
     */
    public UserData(String userName, String email, String photoUrl, String fcmToken, String mobileId, String mobileTime, String appVersion, int osVersion) {
        this.userName = userName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.fcmToken = fcmToken;
        this.mobileId = mobileId;
        this.mobileTime = mobileTime;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    /**
     * Stored keys follow these getter names; the sign-in test finds userName and email in the
     * saved record.
     */
    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getMobileTime() {
        return mobileTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getOsVersion() {
        return osVersion;
    }
}
