package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: the stand-in sign-in
 * always gives name, email, photo and id token, so the options hold nothing.
 */
public class GoogleSignInOptions {

    /** DEFAULT_SIGN_IN */
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    /** GoogleSignInOptions.Builder */
    public static final class a_2 {

        public a_2(GoogleSignInOptions options) {
        }

        /** requestIdToken(String serverClientId) */
        public a_2 a(String serverClientId) {
            return this;
        }

        /** requestEmail() */
        public a_2 b() {
            return this;
        }

        /** build() */
        public GoogleSignInOptions d() {
            return new GoogleSignInOptions();
        }
    }
}
