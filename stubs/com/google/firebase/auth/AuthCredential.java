package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthCredential: holds the Google id token.
 */
public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
