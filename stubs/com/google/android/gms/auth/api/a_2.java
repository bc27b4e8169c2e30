package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for com.google.android.gms.auth.api.Auth (garbled name a_2).
 */
public final class a_2 {

    /** GOOGLE_SIGN_IN_API */
    public static final Api<GoogleSignInOptions> e = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    /** GoogleSignInApi */
    public static final GoogleSignInApi h = new GoogleSignInApi();

    private a_2() {
    }
}
