/*
 * Carries one feedback submission. The constructor sets all nine fields at once and only getters
 * read them back, so no field changes after construction.
 */
package com.galledor.letmeandroid.model;

/**
 * One feedback message with the sender and device details, pushed to the database.
 */
public class FeedbackRequest {

    private String message;
    private String userName;
    private String emailId;
    private String userImage;
    private String fcmToken;
    private String deviceId;
    private String deviceName;
    /**
     * The version is kept as text, unlike sdkInt, which is a plain number.
     */
    private String versionCode;
    private int sdkInt;

    /**
     * Each argument is stored as given in the field of the same name; nothing is checked, so null
     * strings are kept.
     */
    public FeedbackRequest(String message, String userName, String emailId, String userImage, String fcmToken, String deviceId, String deviceName, String versionCode, int sdkInt) {
        this.message = message;
        this.userName = userName;
        this.emailId = emailId;
        this.userImage = userImage;
        this.fcmToken = fcmToken;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.versionCode = versionCode;
        this.sdkInt = sdkInt;
    }

    /**
     * The feedback text itself; the other fields describe who sent it and from which device.
     */
    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getUserImage() {
        return userImage;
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

    public String getVersionCode() {
        return versionCode;
    }

    public int getSdkInt() {
        return sdkInt;
    }
}
