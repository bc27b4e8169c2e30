/*
 * Signs the user in with Google and then with Firebase, and leaves for the home screen once
 * Firebase reports a signed-in user. The button calls attemptSignIn, which checks the network and
 * starts the Google sign-in screen with request code 1. onActivityResult sends a successful
 * account to firebaseAuthWithGoogle, which turns its ID token into a Firebase credential. Moving
 * to HomeActivity is done by the auth state listener calling handleAuthState, not by the sign-in
 * callbacks, so a user who is already signed in also skips this screen when the listener is added
 * in onStart. Whether the progress bar is visible serves as the "sign-in in progress" flag.
 */
package com.galledor.letmeandroid.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.utils.NetworkUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

public class SignInActivity extends AppCompatActivity{

    /**
     * Visible means a sign-in is under way; attemptSignIn refuses to start another while it is
     * visible.
     */
    public ProgressBar progressBar;
    public SignInButton googleSignInButton;
    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authStateListener;
    /**
     * Built in onCreate and needed by launchSignIn to create the Google sign-in intent.
     */
    private GoogleApiClient googleApiClient;

    private void onSignInClicked(View v) {
        attemptSignIn();
    }

    /**
     * Does nothing while no user is signed in, so the listener can fire at any time without moving
     * away from this screen.
     */
    private void handleAuthState(FirebaseAuth firebaseAuth) {
        if(firebaseAuth.getCurrentUser()!=null){
            Snackbar.make(findViewById(R.id.sign_in_layout),"Welcome Back!!",Snackbar.LENGTH_SHORT).show();
            // Writes the value 1500 under "splash_duration" through saveSplashDuration before
            // leaving.
            saveSplashDuration(1500);
            saveSignInState(false);
            Intent intent=new Intent(this, HomeActivity.class);
            // Together these flags start HomeActivity in a fresh task, removing this screen from
            // the back stack so Back cannot return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_nothing, R.anim.anim_nothing);
        }
    }

    private void saveSignInState(boolean val){
        // These prefs live under "AppLaunch", apart from the splash prefs
        // in "AppVeryFirstLaunch".
        SharedPreferences sp= getSharedPreferences("AppLaunch",MODE_PRIVATE);
        SharedPreferences.Editor editor= sp.edit();
        editor.putBoolean("sign_in",val);
        // apply writes the change in the background and does not report failure.
        editor.apply();
    }

    private void attemptSignIn() {
        // Ignore the request while a sign-in is already in progress
        if (progressBar.getVisibility()==View.GONE || progressBar.getVisibility()==View.INVISIBLE) {
            // The spinner is shown before the network check, so it stays visible behind the
            // offline snackbar until a retry clears it.
            progressBar.setVisibility(View.VISIBLE);
            if(googleSignInButton.getVisibility()==View.VISIBLE){
                googleSignInButton.setVisibility(View.INVISIBLE);
            }
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                launchSignIn();
            } else {
                // LENGTH_INDEFINITE keeps the snackbar on screen until its RETRY action is tapped.
                Snackbar.make(findViewById(R.id.sign_in_layout), "No internet connection", Snackbar.LENGTH_INDEFINITE)
                        .setAction("RETRY", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                                    // The spinner is still visible from the first attempt, so
                                    // calling launchSignIn directly avoids the guard in
                                    // attemptSignIn.
                                    launchSignIn();
                                } else {
                                    // Hides the spinner first, so the new attempt passes its guard.
                                    progressBar.setVisibility(View.GONE);
                                    attemptSignIn();
                                }
                            }
                        }).show();
            }
        }
    }

    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        if(progressBar.getVisibility()==View.GONE){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(googleSignInButton.getVisibility()==View.VISIBLE){
            googleSignInButton.setVisibility(View.INVISIBLE);
        }
        // Only the Google ID token is used, with null for the access token; the token is present
        // because onCreate requests it with requestIdToken.
        com.google.firebase.auth.AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this,new OnCompleteListener<com.google.firebase.auth.AuthResult>(){
            @Override
            public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
                // Both branches restore the button and hide the spinner; on success the move to
                // HomeActivity comes from the auth state listener.
                if(task.isSuccessful()){
                    if(progressBar.getVisibility()==View.VISIBLE){
                        progressBar.setVisibility(View.GONE);
                    }
                    if(googleSignInButton.getVisibility()==View.INVISIBLE){
                        googleSignInButton.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    if(progressBar.getVisibility()==View.VISIBLE){
                        progressBar.setVisibility(View.GONE);
                    }
                    if(googleSignInButton.getVisibility()==View.INVISIBLE){
                        googleSignInButton.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(SignInActivity.this,"Authentication failed. Retry!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Stored in a separate "AppVeryFirstLaunch" file under "splash_duration"; apply writes it in
     * the background.
     */
    public void saveSplashDuration(int i){
        SharedPreferences sharedPreferences=getApplicationContext()
                .getSharedPreferences("AppVeryFirstLaunch",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("splash_duration",i);
        editor.apply();
    }

    public void launchSignIn() {
        Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 1 is the value onActivityResult checks; any other code is ignored there.
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode==1){
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A successful Google result goes on to Firebase; any other result, cancelled or
            // failed, instead resets the UI and asks the user to sign in again.
            if (result.isSuccess()) {
                // The spinner stays visible while firebaseAuthWithGoogle waits for Firebase.
                firebaseAuthWithGoogle(result.getSignInAccount());
            }
            if(!result.isSuccess()){
                if(progressBar.getVisibility()==View.VISIBLE){
                    progressBar.setVisibility(View.GONE);
                }
                if(googleSignInButton.getVisibility()==View.INVISIBLE){
                    googleSignInButton.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getApplicationContext(),"Cancelled!",Toast.LENGTH_SHORT).show();
                Snackbar.make(findViewById(R.id.sign_in_layout),"Sign-in to continue.",Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    // Sends the user to the home screen instead of going back
    @Override
    public void onBackPressed(){
        // Sends the HOME intent instead of calling super, so this activity is not finished; it
        // stays in its task under the launcher.
        Intent intent=new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the slide-up transition applies when this activity
        // opens.
        SignInActivity.this.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_nothing); //SlideUp Animation

        setContentView(R.layout.activity_sign_in);

        progressBar=(ProgressBar)findViewById(R.id.progressbar_google_signin);
        googleSignInButton=(SignInButton)findViewById(R.id.google_signin_btn);

        googleSignInButton.setOnClickListener(v->onSignInClicked(v));

        firebaseAuth= FirebaseAuth.getInstance();
        // The lambda parameter hides the firebaseAuth field; handleAuthState uses the instance
        // passed in by the callback.
        authStateListener= firebaseAuth -> handleAuthState(firebaseAuth);

        // requestIdToken with the web client id is needed for acct.getIdToken in
        // firebaseAuthWithGoogle; requestEmail also asks for the account's email.
        GoogleSignInOptions gso=new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleApiClient=new GoogleApiClient.Builder(SignInActivity.this)
                .enableAutoManage(SignInActivity.this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
                    }
                })
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API,gso)
                .build();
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
        // While the activity is stopped, auth changes do not trigger navigation; Firebase calls
        // the listener again when it is re-added in onStart, so a sign-in that finished in the
        // meantime is still handled.
        firebaseAuth.removeAuthStateListener(authStateListener);
    }
}
