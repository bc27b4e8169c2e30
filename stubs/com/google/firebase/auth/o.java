package com.google.firebase.auth;

import android.net.Uri;

/**
 * Stand-in for com.google.firebase.auth.FirebaseUser (garbled name o).
 */
public class o {

    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    o(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** getDisplayName() */
    public String g() {
        return displayName;
    }

    /** getEmail() */
    public String i() {
        return email;
    }

    /** getPhotoUrl(): null when the account has no photo. */
    public Uri h() {
        return photoUrl;
    }
}
