package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (garbled name b_2).
 */
public class b_2 {

    private final GoogleSignInAccount account;

    b_2(GoogleSignInAccount account) {
        this.account = account;
    }

    /** isSuccess(): true when the result carried an account. */
    public boolean c() {
        return account != null;
    }

    /** getSignInAccount(): null for a failed sign-in. */
    public GoogleSignInAccount a() {
        return account;
    }
}
