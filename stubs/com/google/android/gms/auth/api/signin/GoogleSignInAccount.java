package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount: the account that a
 * sign-in result's extras carry (see GoogleSignInApi). Accounts are remembered by id token, so the
 * Firebase Auth stand-in can sign in the account that a credential's token names.
 */
public class GoogleSignInAccount {

    private static final Map<String, GoogleSignInAccount> byIdToken = new HashMap<>();

    private final String displayName;
    private final String email;
    private final Uri photoUrl;
    private final String idToken;

    GoogleSignInAccount(String displayName, String email, Uri photoUrl, String idToken) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
        synchronized (byIdToken) {
            byIdToken.put(idToken, this);
        }
    }

    /** The account signed in with this id token, or null (for the Firebase Auth stand-in). */
    public static GoogleSignInAccount forIdToken(String idToken) {
        synchronized (byIdToken) {
            return byIdToken.get(idToken);
        }
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
