/*
 * Lets the user type a feedback message and send it through an email app they pick. onCreate
 * inflates the layout and keeps the text field and root layout in fields. The options menu
 * supplies a send item. When it is chosen, onOptionsItemSelected either rejects an empty message
 * with a Snackbar or builds a mailto intent and starts a chooser. Leaving by the system back key
 * or the up arrow plays the same exit animation.
 */
package com.galledor.letmeandroid.ui.FeedbackActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.AppConstants;

public class Feedback extends AppCompatActivity {
    EditText messageEditText;
    LinearLayout rootLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super so it applies to the finishing transition: nothing animates in and
        // this screen slides out to the left.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // getSupportActionBar() is checked for null before use because this screen may have no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both views are kept in fields because onOptionsItemSelected reads them each time the
        // send item is chosen.
        messageEditText = findViewById(R.id.ed_feedback);
        rootLayout = findViewById(R.id.activity_feedback);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int option = item.getItemId();
        if (option == R.id.feedback_button) {

            // Only an exactly empty string is refused, so text made only of spaces is still sent.
            if (messageEditText.getText().toString().isEmpty()) {

                Snackbar.make(rootLayout, "Message is empty!", Snackbar.LENGTH_SHORT).show();

            } else {

                String message = messageEditText.getText().toString();
                // ACTION_SENDTO with a bare mailto: URI lets only email-handling apps answer the
                // chooser; recipient, subject and body travel as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"inbox@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.feedbackSubject);
                intent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    startActivity(Intent.createChooser(intent, "Sending Feedback"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No Email App Found.", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (option == android.R.id.home) {
            // The up arrow goes through onBackPressed so it gets the same slide-out animation as
            // the back key.
            onBackPressed();
        }
        // True is returned for every item, handled or not, so each selection counts as consumed.
        return true;
    }
}
