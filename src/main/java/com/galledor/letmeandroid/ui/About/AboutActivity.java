/*
 * Shows the developer and author names from AppConstants and wires three buttons: one opens the
 * Facebook page link with a view intent, and the other two call AppUtils to open the developer
 * page and the store listing. The screen is entered through launch and left with back, and the two
 * use matching slide animations.
 */
package com.galledor.letmeandroid.ui.About;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.utils.AppConstants;
import com.galledor.letmeandroid.utils.AppUtils;

/**
 * About the developer: the developer's name and author, the Facebook page, the developer page and
 * the app's store listing.
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * If the caller is already this screen, only its options menu is closed.
     */
    public static void launch(Activity activity) {
        if (activity instanceof AboutActivity) {
            activity.closeOptionsMenu();
        } else {
            activity.startActivity(new Intent(activity, AboutActivity.class));
            // The new screen slides in from the right while the caller stays still; onBackPressed
            // plays the reverse pair, so change both together.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_about);

        ((TextView) findViewById(R.id.tv_developer_name)).setText(AppConstants.developerName);
        ((TextView) findViewById(R.id.tv_author_name)).setText(AppConstants.authorName);

        Button facebookButton = (Button) findViewById(R.id.btn_facebook_page);
        facebookButton.setText(AppConstants.facebookPageName);
        facebookButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.facebookUrl))));
        // Inside these lambdas, this is the activity, which AppUtils receives as its context.
        findViewById(R.id.btn_developer_page).setOnClickListener(v -> AppUtils.openDeveloperPage(this));
        findViewById(R.id.btn_rate_app).setOnClickListener(v -> AppUtils.openPlayStore(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This comes after super.onBackPressed, which finishes the screen, so the slide-out
        // animation applies to that finish.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_left);
    }
}
