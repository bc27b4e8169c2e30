/*
 * Lets the user write feedback inside the app's navigation-drawer screen, then stores it in a
 * Firebase Realtime Database list and hands it to an email app. onCreate binds views with
 * ButterKnife and gathers device details once: SDK level, Android ID, app version code and the
 * database reference. The send button's click listener captures those values and passes them to
 * sendFeedback. A TextWatcher keeps the send button disabled, with the ic_sendd image, while the
 * text is empty or only whitespace. Other screens open this one through the static openFeedback.
 */
package com.galledor.letmeandroid.ui.FeedbackActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.FeedbackRequest;
import com.galledor.letmeandroid.utils.AppConstants;
import com.galledor.letmeandroid.utils.DeviceInfo;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

public class FeedbackAndSuggestion extends NavigationDrawerActivity {

    /**
     * These four fields are filled by FeedbackAndSuggestion_ViewBinding when ButterKnife.bind runs
     * in onCreate, so they are null before that call.
     */
    @BindView(R.id.et_feedback_suggestion)
    EditText editText;

    @BindView(R.id.btn_feedback_suggestion)
    ImageButton button;

    @BindView(R.id.bg_suggestion)
    View view;

    @BindView(R.id.appbar)
    Toolbar toolbar;

    /**
     * Runs on each send-button click with values captured once in onCreate, so every record from
     * one screen instance carries the same device details.
     */
    private void sendFeedback(DatabaseReference feedbackRef, @SuppressLint("HardwareIds") String deveiceId, String versionCode, int sdkInt, View v) {

        // Only an exactly empty string is refused here; whitespace-only text is already blocked
        // earlier by the disabled button.
        if (editText.getText().toString().isEmpty()) {

            Snackbar.make(findViewById(R.id.feedback_container), "Message is empty!", Snackbar.LENGTH_SHORT).show();

        } else {

            String message = editText.getText().toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"owner@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.feedbackSubject);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            // push() creates a new child under the feedback reference for each send, so repeated
            // sends add records instead of replacing one; only the chooser's
            // ActivityNotFoundException is caught, and the stored record stays even when that
            // toast appears.
            try {
                // Store the feedback in the database before opening the mail chooser
                feedbackRef.push().setValue(new FeedbackRequest(message
                        , getUserName()
                        , getUserEmail()
                        , getUserImage()
                        , FirebaseInstanceId.getInstance().getToken()
                        , deveiceId
                        , DeviceInfo.getDeviceName()
                        , versionCode, sdkInt));
                startActivity(Intent.createChooser(intent, "Sending Feedback"));

            } catch (ActivityNotFoundException e) {

                Toast.makeText(getApplicationContext(), "No Email App Found.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * If the caller is a Suggestion screen, this only closes that screen's options menu and opens
     * nothing. Any other activity launches this screen through launchActivity and slides it in
     * from the right.
     */
    public static void openFeedback(Activity activity) {
        if (activity instanceof Suggestion) {
            activity.closeOptionsMenu();
        } else {
            launchActivity(activity, FeedbackAndSuggestion.class);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback_suggestion);
        ButterKnife.bind(this);

        // The bound toolbar becomes the action bar, so the menu callbacks below are delivered
        // through it.
        setSupportActionBar(toolbar);

        int sdkInt = Build.VERSION.SDK_INT;

        // The Android ID is read once per creation and copied into every record this screen
        // stores.
        @SuppressLint("HardwareIds") String deveiceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        String versionCode = null;

        // If the package lookup throws, versionCode stays null and that null is what reaches
        // sendFeedback and the stored record.
        try {
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The database path is the string resource typed_feedback, not a literal.
        DatabaseReference feedbackRef = FirebaseDatabase.getInstance().getReference(getString(R.string.typed_feedback));


        // The background view takes half of the screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels / 2 is integer division done before the widening to double, so a height of
        // 1921 gives 960, not 960.5; the cast below then sets the view to 960 pixels.
        double metricsY = displayMetrics.heightPixels / 2;
        view.getLayoutParams().height = (int) metricsY;
        // The lambda can only capture effectively final locals, and versionCode is assigned inside
        // the try, so it is copied to a final local first.
        String finalVersionCode = versionCode;
        button.setOnClickListener(v -> sendFeedback(feedbackRef, deveiceId, finalVersionCode, sdkInt, v));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit first disables the button; the next two callbacks turn it back on if
                // usable text remains.
                button.setEnabled(false);
                button.setImageResource(R.drawable.ic_sendd);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is disabled when the text is empty or trims to nothing; for example,
                // three spaces give a disabled button and "ok" gives an enabled one with
                // ic_send_enable.
                if ((TextUtils.isEmpty(editText.getText().toString())) | (editText.getText().toString().trim().isEmpty())) {
                    button.setEnabled(false);
                    button.setImageResource(R.drawable.ic_sendd);
                } else {
                    button.setEnabled(true);
                    button.setImageResource(R.drawable.ic_send_enable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule runs again once the edit has been applied, so the final button
                // state matches the finished text.
                if ((TextUtils.isEmpty(editText.getText().toString())) | (editText.getText().toString().trim().isEmpty())) {
                    button.setEnabled(false);
                    button.setImageResource(R.drawable.ic_sendd);
                } else {
                    button.setEnabled(true);
                    button.setImageResource(R.drawable.ic_send_enable);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so this screen adds no items to the bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int option = item.getItemId();
        if (option == android.R.id.home) {
            // The home item goes through onBackPressed so it plays the slide-out animation.
            onBackPressed();
        }
        return true;
    }

}
