/*
 * Keeps only name, email and photo, with no uid, unlike Firebase.
 */
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Stand-in for com.google.firebase.auth.FirebaseUser.
 */
public class FirebaseUser {

    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    FirebaseUser(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** Null when the account has no photo. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
