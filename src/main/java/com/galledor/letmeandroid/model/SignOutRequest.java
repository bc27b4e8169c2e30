/*
 * Holds the details recorded when a user signs out: name, email and photo link, the messaging
 * token, the device and the app and Android versions. The constructor sets every field and only
 * getters read them back, so an instance cannot change after it is built.
 */
package com.galledor.letmeandroid.model;

/**
 * The record of one sign-out with the user and device details, pushed to the database.
 */
public class SignOutRequest {

    private String userName;
    private String emailId;
    private String profileImageUrl;
    private String fcmToken;
    private String deviceId;
    private String deviceName;
    private String appVersion;
    private int androidVersion;

    /**
     * Arguments follow the field order; seven of the eight are strings, so two swapped string
     * arguments still compile and go unnoticed.
     */
    public SignOutRequest(String userName, String emailId, String profileImageUrl, String fcmToken, String deviceId, String deviceName, String appVersion, int androidVersion) {
        this.userName = userName;
        this.emailId = emailId;
        this.profileImageUrl = profileImageUrl;
        this.fcmToken = fcmToken;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
        this.androidVersion = androidVersion;
    }

    /**
     * The stored record's keys follow these getter names (the sign-out test looks for userName and
     * emailId), so renaming a getter renames the stored field.
     */
    public String getUserName() {
        return userName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAndroidVersion() {
        return androidVersion;
    }
}
