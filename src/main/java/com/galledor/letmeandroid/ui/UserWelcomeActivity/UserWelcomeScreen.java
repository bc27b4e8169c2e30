/*
 * Greets the user with their stored name and profile picture in a custom font, then after three
 * seconds opens HomeActivity and closes itself.
 */
package com.galledor.letmeandroid.ui.UserWelcomeActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class UserWelcomeScreen extends NavigationDrawerActivity{


    private ImageView userImage;
    private TextView usernameText,welcomeText;
    private DatabaseReference userInfoRef;
    private FirebaseDatabase database;

    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_welcome_screen);

        database = FirebaseDatabase.getInstance();

        // userInfoRef is derived from database, so database must be assigned first.
        userInfoRef = database.getReference().child("UserInformation");

        usernameText = (TextView) findViewById(R.id.tv_username_welcome);
        welcomeText = (TextView) findViewById(R.id.tv_welcome);

        userImage = (ImageView) findViewById(R.id.img_user);

        Glide.with(this).load(getUserImage()).apply(new RequestOptions().placeholder(R.drawable.app_logo_vishal)).into(userImage);

        usernameText.setText(getUserName());


        // createFromAsset throws if fonts/font_one.ttf is not in the app's assets; the same
        // typeface serves both text views.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/font_one.ttf");

        usernameText.setTypeface(typeface);

        welcomeText.setTypeface(typeface);

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 3000 ms after onCreate; finish() removes the welcome
                // screen so Back from HomeActivity does not return to it.
                startActivity(new Intent(UserWelcomeScreen.this, HomeActivity.class));
                finish();
            }
        }, 3000);

    }


}
