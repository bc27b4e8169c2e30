/*
 * Holds app-wide strings for store links, sharing and feedback subjects. They are public,
 * non-final statics, so any class can read them and also change them at runtime.
 */
package com.galledor.letmeandroid.utils;

public class AppConstants {

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=" +
            "com.example.tutorialapp";
    public static String developerName = "Developed & Designed by Jane Doe.";
    public static String googlePlusId = "YOUR_GOOGLE_PLUS_ID";
    /**
     * Built from playStoreUrl and developerName, which must stay declared above it, since a static
     * initializer cannot refer by simple name to a field declared later.
     */
    public static String shareText = "The best app for learning Android and Material Design for beginners:\n" +
            playStoreUrl + "\n- " + developerName;
    public static String authorName = "SampleDeveloper";
    public static String authorHandle = "SampleDeveloper";

    public static String facebookUrl = "https://www.facebook.com/sampletutorialpage";
    public static String facebookPageName = "sampletutorialpage";

    public static String suggestionSubject = "Suggestion : " + "Let Me Android App";
    public static String feedbackSubject = "Feedback : " + "Let Me Android App";

    public static String whatsAppKey = "WhatsApp";
}
