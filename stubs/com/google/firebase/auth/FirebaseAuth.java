package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.e.g;
import com.google.firebase.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for com.google.firebase.auth.FirebaseAuth: signing in with a Google credential makes the
 * account that its id token names the current user (kept in SharedPreferences
 * "com.google.firebase.auth", as the real SDK keeps it across restarts) and tells the auth-state
 * listeners; signOut clears it. One instance per running Application. No key, no server.
 */
public class FirebaseAuth {

    private static final Map<Context, FirebaseAuth> instances = new WeakHashMap<>();

    private final SharedPreferences user;
    private final List<a_2> listeners = new ArrayList<>();

    /** FirebaseAuth.AuthStateListener */
    public interface a_2 {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private FirebaseAuth(Context context) {
        user = context.getSharedPreferences("com.google.firebase.auth", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        Context application = AppContext.get();
        FirebaseAuth auth = instances.get(application);
        if (auth == null) {
            auth = new FirebaseAuth(application);
            instances.put(application, auth);
        }
        return auth;
    }

    /** getCurrentUser(): null when signed out. */
    public o a() {
        if (!user.contains("idToken")) {
            return null;
        }
        String photoUrl = user.getString("photoUrl", null);
        return new o(user.getString("displayName", null), user.getString("email", null),
                photoUrl == null ? null : Uri.parse(photoUrl));
    }

    /** signInWithCredential(AuthCredential): fails for a token that no Google sign-in gave. */
    public g<c> a(b_2 credential) {
        GoogleSignInAccount account = GoogleSignInAccount.forIdToken(credential.idToken);
        if (account == null) {
            return new g<>(false);
        }
        user.edit()
                .putString("displayName", account.getDisplayName())
                .putString("email", account.getEmail())
                .putString("photoUrl", account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString())
                .putString("idToken", account.b())
                .apply();
        notifyListeners();
        return new g<>(true);
    }

    /** addAuthStateListener(AuthStateListener): told at once and on every sign-in and sign-out. */
    public void a(a_2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    /** removeAuthStateListener(AuthStateListener) */
    public void removeAuthStateListener(a_2 listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** signOut() */
    public void d() {
        user.edit().clear().apply();
        notifyListeners();
    }

    private void notifyListeners() {
        List<a_2> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (a_2 listener : current) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }
}
