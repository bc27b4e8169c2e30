package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient (garbled name f): the stand-in
 * sign-in needs no connection, so the client only exists to be handed to the sign-in API.
 */
public class f {

    f() {
    }

    /** GoogleApiClient.Builder */
    public static final class a_2 {

        public a_2(Context context) {
        }

        /** enableAutoManage(FragmentActivity, OnConnectionFailedListener) */
        public a_2 a(FragmentActivity activity, c listener) {
            return this;
        }

        /** addApi(Api, options) */
        public <O> a_2 a(Api<O> api, O options) {
            return this;
        }

        /** build() */
        public f b() {
            return new f();
        }
    }

    /** GoogleApiClient.OnConnectionFailedListener */
    public interface c {

        /** onConnectionFailed(ConnectionResult) */
        void a(com.google.android.gms.common.a_2 connectionResult);
    }
}
