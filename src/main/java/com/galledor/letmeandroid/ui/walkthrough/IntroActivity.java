/*
 * Runs a five-slide onboarding pager that ends in Google sign-in, then hands the signed-in user to
 * HomeActivity. onCreate builds the pager, its dot indicator, a parallax page transformer, a
 * fixed-duration scroller, the Firebase auth listener and the Google API client. Only when the
 * last slide is instantiated does it store the sign-in button and progress bar in activity fields,
 * which the sign-in methods then show and hide. startGoogleSignIn and onActivityResult are tied by
 * request code 1, and a successful Google result is exchanged for a Firebase credential. The auth
 * listener, active between onStart and onStop, sees the signed-in user and calls handleAuthUser.
 * handleAuthUser saves the profile to "AppLaunch" preferences, pushes a UserData record and starts
 * HomeActivity.
 */
package com.galledor.letmeandroid.ui.walkthrough;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.model.UserData;
import com.galledor.letmeandroid.parallax.ParallaxBuilder;
import com.galledor.letmeandroid.ui.HomeActivity.CircleIndicator;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.utils.DeviceInfo;
import com.galledor.letmeandroid.utils.NetworkUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.reflect.Field;
import java.util.Objects;

public class IntroActivity extends NavigationDrawerActivity {

    //Views
    private ViewPager viewPager;
    private LinearLayout layoutDots;
    /**
     * Assigned only in instantiateItem for position 4, together with progressBar.
     * onActivityResult, firebaseAuthWithGoogle and checkInternetAndSignIn dereference both, so
     * they rely on the last slide having been built.
     */
    public SignInButton signInButton;
    public ProgressBar progressBar;
    /**
     * Filled by ButterKnife.bind in onCreate through IntroActivity_ViewBinding, which also routes
     * this button's clicks to onClick.
     */
    @BindView(R.id.next_btn) FloatingActionButton nextBtn;


    //Slider Layouts
    private int[] layouts;

    /**
     * versionCode as text, stored with the profile; it stays null when the package lookup throws.
     */
    private String appVersion = null;
    /**
     * Guards the database push in handleAuthUser, so one activity instance pushes at most one
     * UserData record even if the listener fires again.
     */
    private boolean pendingUserSave = true;

    //Firebase AUTH
    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authStateListener;
    private GoogleApiClient googleApiClient;
    private DatabaseReference userDataStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend behind the status bar; setTransparentStatusBar then makes that
        // bar see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_intro);

        // Must follow setContentView, because the binding looks up next_btn in the inflated layout
        // and fails if it is absent.
        ButterKnife.bind(this);

        userDataStore = FirebaseDatabase.getInstance()
                .getReference(getString(R.string.user_auth));

        revealOnLayout(R.id.activity_intro);

        viewPager = findViewById(R.id.viewPager);
        layoutDots = findViewById(R.id.layoutDots);

        // Five slides; getCount returns this length, so index 4 is the sign-in slide. The literal
        // 4 in onPageSelected and instantiateItem depends on this order and count.
        layouts = new int[]{
                R.layout.activity_screen_one,
                R.layout.activity_screen_two,
                R.layout.activity_screen_three,
                R.layout.activity_screen_four,
                R.layout.activity_screen_five
        };

        setTransparentStatusBar();
        IntroActivity.ScreenPagerAdapter screenPagerAdapter = new IntroActivity.ScreenPagerAdapter();
        viewPager.setAdapter(screenPagerAdapter);
        CircleIndicator indicator = (CircleIndicator)findViewById(R.id.circleIndicator);
        indicator.setViewPager(viewPager);
        // Lets the indicator redraw its dots when the adapter reports a data change.
        screenPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        //Set Scroller Duration
        setFixedScroller();
        //Set Parallax View
        ParallaxBuilder parallaxBuilder = new ParallaxBuilder()
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.viewPager, 2f, 2f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.img_back_one, 2f, 2f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.img_back_two, -0.25f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.title_screen_two, 0.45f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.subtitle_screen_two, 0.65f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.img_back_three, -0.25f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.title_screen_three, 0.45f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.subtitle_screen_three, 0.65f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.img_back_four, -0.25f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.title_screen_four, 0.45f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.subtitle_screen_four, 0.65f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.img_back_five, -0.65f, -101.1986f))
                .addItem(new ParallaxBuilder.ParallaxItem(R.id.google_signin_btn, 0.65f, -101.1986f));

        // The first argument true reverses the drawing order of pages; the builder with its
        // per-view factors acts as the transform for each page.
        viewPager.setPageTransformer(true, parallaxBuilder);
        //Add Page Change Listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                //Hide Next Btn on last page
                if (viewPager.getCurrentItem() == 4) {
                    findViewById(R.id.next_btn)
                            .setVisibility(View.GONE);
                    indicator.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    findViewById(R.id.next_btn)
                            .setVisibility(View.VISIBLE);
                    indicator.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                //Change color of FAB Button
                switch (position) {
                    case 0:
                        nextBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.screen_one_fab)));
                        break;
                    case 1:
                        nextBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.screen_two_fab)));
                        break;
                    case 2:
                        nextBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.screen_three_fab)));
                        break;
                    case 3:
                        nextBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.screen_four_fab)));
                        break;

                    default:
                        break;
                }

                // With five layouts this is slide 4 again, so reaching the sign-in slide also
                // shows the sign-in prompt.
                if (viewPager.getCurrentItem() == layouts.length - 1) {
                    Snackbar.make(viewPager, "Sign-in to continue.", Snackbar.LENGTH_SHORT)
                            .show();
                }
            }
        });

        // android_id and osVersion are captured by the auth listener lambda below and reach
        // handleAuthUser on each callback.
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        int osVersion = android.os.Build.VERSION.SDK_INT;

        //Get App-Version
        try {
            appVersion = String.valueOf(getPackageManager().getPackageInfo(getPackageName(),0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        firebaseAuth = com.google.firebase.auth.FirebaseAuth.getInstance();
        // Firebase calls this listener when it is registered and on each sign-in state change. An
        // already signed-in user is therefore sent to HomeActivity as soon as onStart runs.
        authStateListener = firebaseAuth -> handleAuthUser(android_id, osVersion, firebaseAuth);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle; connection
        // failures go to the empty handler.
        googleApiClient = new GoogleApiClient.Builder(IntroActivity.this)
                .enableAutoManage(IntroActivity.this, connectionResult -> {

                })
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * With a current user, stores the profile and device details in preferences and pushes them
     * once to the database. It then replaces this activity with HomeActivity. Any exception in
     * that sequence is caught, leaving the user on the intro. Without a user, it only repeats the
     * sign-in prompt on the last slide.
     */
    private void handleAuthUser(String android_id, int osVersion, FirebaseAuth firebaseAuth) {
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        if (currentUser != null) {

            try {
                saveSplashDuration(10000);

                Intent intent = new Intent(IntroActivity.this, HomeActivity.class);
                // Writes "finish" as false to the "AppLaunch" preferences before leaving.
                setLaunchFinished(false);
                // A user without a photo URL is saved with none, so readers use their default.
                saveUserPrefs(currentUser.getDisplayName(),
                        currentUser.getEmail(),
                        Objects.toString(currentUser.getPhotoUrl(), null),
                        FirebaseInstanceId.getInstance().getToken(), android_id, DeviceInfo.getMobileTime(), appVersion, osVersion);
                // Store the user's login details once
                if (pendingUserSave) {
                    UserData userData = new UserData(currentUser.getDisplayName(),
                            currentUser.getEmail(),
                            Objects.toString(currentUser.getPhotoUrl(), null),
                            FirebaseInstanceId.getInstance().getToken(), android_id, DeviceInfo.getMobileTime(), appVersion, osVersion);

                    // push() adds a child under a newly generated key, so each record is appended
                    // rather than overwriting an earlier one.
                    userDataStore.push()
                            .setValue(userData);

                    pendingUserSave = false;
                }
                startActivity(intent);
                // Finishing after starting HomeActivity keeps Back from returning to the intro;
                // the empty animations suppress the transition.
                finish();
                overridePendingTransition(R.anim.anim_nothing, R.anim.anim_nothing);

            } catch (Exception e) {
            }


        }else {
            // Without a signed-in user, the last slide (length - 1) asks for sign-in.
            if (viewPager.getCurrentItem() == layouts.length - 1) {
                Snackbar.make(viewPager, "Sign-in to continue.", Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

    //set Transparent Status Bar
    private void setTransparentStatusBar() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect; both
        // calls exist only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    //Set Fixed On Page Change Duration
    private void setFixedScroller() {
        try {
            Field mScroller;
            // Reads the ViewPager scroller through its private field "mScroller"; if the field is absent,
            // the exception is logged and the default scroller is kept.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // The replacement scroller makes every page change last 1000 ms, whether swiped or set
            // in code.
            IntroActivity.FixedDurationScroller scroller = new IntroActivity.FixedDurationScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startGoogleSignIn; other codes go only to the superclass.
        if (requestCode == 1) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // On success the spinner stays visible until the Firebase sign-in started by
            // firebaseAuthWithGoogle completes.
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();

                firebaseAuthWithGoogle(account);
            }
            // A cancelled picker restores the button, hides the spinner and repeats the prompt, so
            // the user can tap sign-in again.
            if (resultCode == RESULT_CANCELED) {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if (signInButton.getVisibility() == View.INVISIBLE) {
                    signInButton.setVisibility(View.VISIBLE);
                }
                Snackbar.make(viewPager, "Sign-in to continue.", Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Shows the spinner and hides the button, then trades the Google ID token for a Firebase
     * credential. Both outcomes restore the controls, and a failure also shows a toast. On
     * success, the auth listener, not this method, performs the navigation.
     */
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (signInButton.getVisibility() == View.VISIBLE) {
            signInButton.setVisibility(View.INVISIBLE);
        }

        com.google.firebase.auth.AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        //Signing-In
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>() {
                    @Override
                    public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
                        if (task.isSuccessful()) {
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (signInButton.getVisibility() == View.INVISIBLE) {
                                signInButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (signInButton.getVisibility() == View.INVISIBLE) {
                                signInButton.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(IntroActivity.this, "Authentication failed. Retry!",
                                    Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }

    //Adapter For Slider
    public class ScreenPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        /**
         * Inflates the layout for position and sizes its background image from the screen metrics:
         * width/1.6 by height/2.8. On a 1080x1920 screen that gives 675 x 685 pixels after the int
         * cast truncates 685.7. Position 4 instead wires the sign-in button and progress bar and
         * loads its background with Glide.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //inflate layout
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            currentView = null;
            assert inflater != null;

            //Image Size By Screen Size
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final double widthImage = metrics.widthPixels / 1.6;
            final double heightImage = metrics.heightPixels / 2.8;

            switch (position) {
                case 0:
                    currentView = inflater.inflate(layouts[position], container, false);
                    ImageView wizardBackground = currentView.findViewById(R.id.img_back_one);
                    wizardBackground.getLayoutParams().width = (int) (widthImage);
                    wizardBackground.getLayoutParams().height = (int) (heightImage);

                    break;
                case 1:
                    currentView = inflater.inflate(layouts[position], container, false);
                    ImageView wizardSecondBackground = currentView.findViewById(R.id.img_back_two);
                    wizardSecondBackground.getLayoutParams().width = (int) (widthImage);
                    wizardSecondBackground.getLayoutParams().height = (int) (heightImage);
                    break;
                case 2:
                    currentView = inflater.inflate(layouts[position], container, false);
                    ImageView wizardThirdBackground = currentView.findViewById(R.id.img_back_three);
                    wizardThirdBackground.getLayoutParams().width = (int) (widthImage);
                    wizardThirdBackground.getLayoutParams().height = (int) (heightImage);
                    break;

                case 3:
                    currentView = inflater.inflate(layouts[position], container, false);
                    ImageView wizardFourthBackground = currentView.findViewById(R.id.img_back_four);
                    wizardFourthBackground.getLayoutParams().width = (int) (widthImage);
                    wizardFourthBackground.getLayoutParams().height = (int) (heightImage);
                    break;
                case 4:
                    currentView = inflater.inflate(layouts[position], container, false);

                    SignInButton signInButton = currentView.findViewById(R.id.google_signin_btn);
                    // Clicks go to onSignInClick, which starts the connectivity check.
                    signInButton.setOnClickListener(this::onSignInClick);
                    progressBar = currentView.findViewById(R.id.progressbar_google_signin);
                    // The local variable shadows the field, so the activity field is set
                    // explicitly here for the other sign-in methods.
                    IntroActivity.this.signInButton = signInButton;

                    ImageView wizardFifthBackground = currentView.findViewById(R.id.wizard_fifth_background);
                    // Glide loads the image asynchronously against the application context, so the
                    // request does not follow this activity's lifecycle.
                    Glide.with(getApplicationContext())
                            .load("https://images.example/wizard_fifth_background.png")
                            .into(wizardFifthBackground);
                    break;

            }
            View view = currentView;
            container.addView(view);

            return view;
        }

        private void onSignInClick(View view) {
            checkInternetAndSignIn();
        }

        private void checkInternetAndSignIn() {
            // Proceeds only while the spinner is hidden (GONE or INVISIBLE), so taps during a
            // sign-in in progress are ignored.
            if (IntroActivity.this.progressBar.getVisibility() == View.GONE | IntroActivity.this.progressBar.getVisibility() == View.INVISIBLE) {
                IntroActivity.this.progressBar.setVisibility(View.VISIBLE);
                if (IntroActivity.this.signInButton.getVisibility() == View.VISIBLE) {
                    IntroActivity.this.signInButton.setVisibility(View.INVISIBLE);
                }
                //Check internet connection
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    startGoogleSignIn();
                }else {
                    // The snackbar stays until RETRY is tapped; the spinner remains visible while
                    // it waits.
                    Snackbar.make(IntroActivity.this.viewPager, "No internet connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("RETRY", view -> {
                                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                                    startGoogleSignIn();
                                }else {
                                    // Hides the spinner first, so the recursive call passes its
                                    // guard and shows the snackbar again.
                                    IntroActivity.this.progressBar.setVisibility(View.GONE);
                                    checkInternetAndSignIn();
                                }
                            })
                            .show();
                }

            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object handed back by instantiateItem is the page view itself, so it can be
            // removed directly.
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own views, matching the value instantiateItem returns.
            return view == object;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        /**
         * Reset at the start of each instantiateItem call and holds the page just inflated.
         */
        View currentView;

    }

    //Scroller Class
    public class FixedDurationScroller extends Scroller {

        /**
         * Scroll time in milliseconds used by both startScroll overloads.
         */
        private int duration = 1000;

        public FixedDurationScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // The four-argument form is also given the fixed duration, so no overload keeps the
            // default scroll time.
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored in favour of the fixed one
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    //Next Button Action
    @OnClick
    public void onClick(View view) {
        // Advances one slide, for example from 3 to 4; from slide 4 the next index 5 is not below
        // the length, so nothing happens.
        int current = viewPager.getCurrentItem() + 1;
        if (current < layouts.length) {
            viewPager.setCurrentItem(current);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added on every start and removed on every stop.
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the listener keeps auth changes from starting HomeActivity while the activity
        // is stopped; onStart adds it back.
        firebaseAuth.removeAuthStateListener(authStateListener);
    }

    @Override
    public void onBackPressed() {
        // On the first slide, Back opens the home screen and leaves this activity in place; on any
        // other slide it steps back one slide.
        if (viewPager.getCurrentItem() == 0) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public String getUserName() {
        // Reads the name saved by saveUserPrefs, falling back to a fixed default before any
        // sign-in.
        SharedPreferences preferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        return preferences.getString("user_name", "Android");
    }

    @Override
    public String getUserEmail() {
        // Reads the email saved by saveUserPrefs; before any sign-in the fixed default is
        // returned.
        SharedPreferences preferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        return preferences.getString("email_id", "abc@gmail.com");
    }

    @Override
    public String getUserImage() {
        // Returns the saved profile image URL, or the fixed default when none is stored.
        SharedPreferences preferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        return preferences.getString("profile_img", "https://cdn1.iconfinder.com/data/icons/mix-color-4/502/Untitled-1-512.png");
    }

    /**
     * Writes the profile and device fields to "AppLaunch" asynchronously through apply(). Readers
     * must use these exact key strings, including "mobielId".
     */
    public void saveUserPrefs(String username, String email, String profileimg, String userFcmToken, String mobileId, String mobileTime, String mobileVersion, int osVersion) {
        SharedPreferences.Editor editor = getSharedPreferences("AppLaunch", MODE_PRIVATE).edit();
        editor.putString("user_name", username);
        editor.putString("email_id", email);
        editor.putString("profile_img", profileimg);
        editor.putString("userFcmToken", userFcmToken);
        editor.putString("mobielId", mobileId);
        editor.putString("mobileTime", mobileTime);
        editor.putString("mobileVersion", mobileVersion);
        editor.putInt("osVersion", osVersion);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setLaunchFinished(boolean finish) {
        SharedPreferences preferences = getSharedPreferences("AppLaunch", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("finish", finish);
        editor.commit();
        editor.apply();
    }

    public void startGoogleSignIn() {
        // Request code 1 routes the picker's result to onActivityResult.
        Intent signIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signIntent, 1);
    }
}
