package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider.
 */
public class GoogleAuthProvider {

    /**
     * accessToken is ignored here.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
