package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider (garbled name t).
 */
public class t {

    /** getCredential(String idToken, String accessToken) */
    public static b_2 a(String idToken, String accessToken) {
        return new b_2(idToken);
    }
}
