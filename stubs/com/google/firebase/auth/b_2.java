package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthCredential (garbled name b_2): holds the Google id token.
 */
public class b_2 {

    final String idToken;

    b_2(String idToken) {
        this.idToken = idToken;
    }
}
