package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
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
    private final List<AuthStateListener> listeners = new ArrayList<>();

    public interface AuthStateListener {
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

    /** Null when signed out. */
    public FirebaseUser getCurrentUser() {
        if (!user.contains("idToken")) {
            return null;
        }
        String photoUrl = user.getString("photoUrl", null);
        return new FirebaseUser(user.getString("displayName", null), user.getString("email", null),
                photoUrl == null ? null : Uri.parse(photoUrl));
    }

    /** Fails for a token that no Google sign-in gave. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignInAccount.forIdToken(credential.idToken);
        if (account == null) {
            return new Task<>(false);
        }
        user.edit()
                .putString("displayName", account.getDisplayName())
                .putString("email", account.getEmail())
                .putString("photoUrl", account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString())
                .putString("idToken", account.getIdToken())
                .apply();
        notifyListeners();
        return new Task<>(true);
    }

    /** The listener is told at once and on every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void signOut() {
        user.edit().clear().apply();
        notifyListeners();
    }

    private void notifyListeners() {
        List<AuthStateListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : current) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }
}
