/*
 * A preference that opens a non-cancelable confirmation dialog and runs signOut when the positive
 * button is chosen. signOut gathers the user's stored name, email and image URL from the
 * "AppLaunch" preferences, adds device and app details, and sends them as a SignOutRequest. It
 * then records the sign-in flag and opens SignInActivity in a fresh task.
 */
package com.galledor.letmeandroid.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.DialogPreference;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.SignOutRequest;
import com.galledor.letmeandroid.ui.SignInActivity;
import com.galledor.letmeandroid.utils.DeviceInfo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

public class SignoutDialog extends DialogPreference {

    /**
     * Stays null when the package lookup in signOut fails, and is then passed into the request as
     * null.
     */
    private String appVersion = null;

    public SignoutDialog(Context context) {
        super(context);
    }

    public SignoutDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignoutDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SignoutDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void saveSignInState(boolean state) {
        // apply writes asynchronously; signOut stores true
        // here.
        SharedPreferences pref = getContext().getSharedPreferences("AppLaunch", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("sign_in", state);
        edit.apply();
    }

    private String getUserName() {
        SharedPreferences pref = getContext().getSharedPreferences("AppLaunch", Context.MODE_PRIVATE);
        // These getters read the same "AppLaunch" file and fall back to fixed defaults when a key
        // was never written.
        return pref.getString("user_name", "Android");
    }

    private String getEmailId() {
        SharedPreferences pref = getContext().getSharedPreferences("AppLaunch", Context.MODE_PRIVATE);
        return pref.getString("email_id", "user@mail.example");
    }

    private String getProfileImageUrl() {
        SharedPreferences pref = getContext().getSharedPreferences("AppLaunch", Context.MODE_PRIVATE);
        return pref.getString("profile_img", "https://cdn1.iconfinder.com/data/icons/mix-color-4/502/Untitled-1-512.png");
    }

    protected void signOut() {
        int AndroidVersion = Build.VERSION.SDK_INT;
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
            Settings.Secure.ANDROID_ID);
        try {
            PackageInfo appInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(),
                0);
            // versionCode is the integer build number, turned into a string for the request.
            appVersion = String.valueOf(appInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        DatabaseReference SignOutRef = FirebaseDatabase.getInstance().getReference(getContext().getString(R.string.user_not_auth));

        // An exception in these steps skips the rest, for example the sign-in screen; it is
        // logged and the user is told.
        try {
            // The request bundles the stored profile fields with device details, the app version
            // and the SDK level.
            SignOutRef.push().setValue(new SignOutRequest(getUserName(), getEmailId(), getProfileImageUrl(),
                FirebaseInstanceId.getInstance().getToken(),
                deviceId, DeviceInfo.getDeviceName(), appVersion,
                AndroidVersion));

            FirebaseAuth.getInstance().signOut();
            saveSignInState(true);

            Intent signInIntent = new Intent(getContext(), SignInActivity.class);
            // CLEAR_TASK with NEW_TASK empties the back stack so Back cannot return to signed-in
            // screens; NEW_TASK is also required because a preference's context need not be an
            // Activity.
            signInIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(signInIntent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Sign-out failed. Retry!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // Back presses and outside touches do not dismiss the dialog, so the user must choose a
        // button.
        builder.setCancelable(false);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        // Only the positive button signs out; a negative choice just closes the dialog.
        if (positiveResult) {
            signOut();
        }
    }
}
