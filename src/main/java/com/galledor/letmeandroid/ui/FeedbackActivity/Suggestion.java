/*
 * Lets the user send a suggestion by email: the screen shows the stored user name and email, and
 * its submit button opens an email chooser with the typed text. onCreate sets the toolbar as the
 * action bar, wires its up arrow to onBackPressed, looks up the views and attaches the submit
 * listener. It then fills the name and email views from the AppLaunch shared preferences. Leaving
 * by the back key or the up arrow plays the same slide-out animation.
 */
package com.galledor.letmeandroid.ui.FeedbackActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.AppConstants;

public class Suggestion extends AppCompatActivity {

    TextView nameView, emailView;
    TextInputEditText suggestionEditText;
    LinearLayout rootLayout;
    FrameLayout submitButton;
    Toolbar toolbar;

    public String getUserName() {
        // Reads user_name from the private AppLaunch preferences file and returns "Android" when
        // that key has not been stored.
        return getSharedPreferences("AppLaunch", Context.MODE_PRIVATE).getString("user_name", "Android");
    }

    public String getEmailId() {
        // Reads email_id from the same AppLaunch file and returns a fixed default address when the
        // key is absent.
        return getSharedPreferences("AppLaunch", Context.MODE_PRIVATE).getString("email_id", "abc@gmail.com");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        toolbar=findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        // Unlike Feedback, getSupportActionBar() is used without a null check and depends on the toolbar set just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's navigation icon calls onBackPressed, so tapping it gives the same exit
        // animation as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        nameView = findViewById(R.id.sugg_name);
        emailView = findViewById(R.id.sugg_email);
        suggestionEditText = findViewById(R.id.ed_suggestion);
        rootLayout = findViewById(R.id.activity_suggestion);
        submitButton = findViewById(R.id.submit_btn);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an exactly empty string is refused; whitespace-only text still opens the
                // chooser.
                if (suggestionEditText.getText().toString().isEmpty()) {
                    Snackbar.make(rootLayout, "Message is empty!", Snackbar.LENGTH_SHORT).show();
                } else {

                    String message = suggestionEditText.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"inbox@mail.example"});
                    // Uses suggestionSubject rather than the feedback subject used by the two
                    // feedback screens.
                    intent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.suggestionSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    try {
                        startActivity(Intent.createChooser(intent, "Sending Suggestion"));
                    } catch (ActivityNotFoundException e) {
                        // Suggestion.this is needed because inside the anonymous listener, plain
                        // this refers to the listener.
                        Toast.makeText(Suggestion.this.getApplicationContext(), "No Email App Found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The name and email are read once per onCreate, so a preference changed later appears
        // only after the screen is created again.
        nameView.setText(getUserName());
        emailView.setText(getEmailId());
    }
}
