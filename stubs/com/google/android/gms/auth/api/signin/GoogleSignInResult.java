package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult.
 */
public class GoogleSignInResult {

    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    /** True when the result carried an account. */
    public boolean isSuccess() {
        return account != null;
    }

    /** Null for a failed sign-in. */
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
