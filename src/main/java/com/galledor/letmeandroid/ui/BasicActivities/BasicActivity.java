/*
 * BasicActivity shows a single topic screen, chosen by the label in the launching intent's extras.
 * navigateTo starts it from another drawer screen. onCreate reads the colors, label, drawer
 * identifier and image path from the extras, then loads the header bitmap with Glide and keeps a
 * blurred copy. It then calls showSelectedFragment, which swaps the matching fragment into the
 * activities_fragment container and, for some topics, hands setupFab a listener that runs a demo.
 * setupAppBar fades the blurred header in and out as the app bar collapses and expands. The
 * drawer's current label is set on entry and reset to "Home" on back, and navigateTo compares
 * against it.
 */
package com.galledor.letmeandroid.ui.BasicActivities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.BaseActivity.NavigationDrawerActivity;
import com.galledor.letmeandroid.fragments.CheckboxFragment;
import com.galledor.letmeandroid.fragments.ImageButtonFragment;
import com.galledor.letmeandroid.fragments.RadioButtonFragment;
import com.galledor.letmeandroid.fragments.VibFragment;
import com.galledor.letmeandroid.fragments.ImageViewFragment;
import com.galledor.letmeandroid.fragments.InboxStyleFragment;
import com.galledor.letmeandroid.fragments.InterProcessFragment;
import com.galledor.letmeandroid.fragments.InternalStorageFragment;
import com.galledor.letmeandroid.fragments.LinearLayoutFragment;
import com.galledor.letmeandroid.fragments.NotificationsFragment;
import com.galledor.letmeandroid.fragments.GlideFragment;
import com.galledor.letmeandroid.fragments.ProcessesFragment;
import com.galledor.letmeandroid.fragments.RatingBarFragment;
import com.galledor.letmeandroid.fragments.RelativeLayoutFragment;
import com.galledor.letmeandroid.fragments.ScrimFragment;
import com.galledor.letmeandroid.fragments.SeekBarFragment;
import com.galledor.letmeandroid.fragments.DescriptionSharedFragment;
import com.galledor.letmeandroid.fragments.SplashFragment;
import com.galledor.letmeandroid.fragments.SqliteFragment;
import com.galledor.letmeandroid.fragments.SwitchFragment;
import com.galledor.letmeandroid.fragments.TableLayoutFragment;
import com.galledor.letmeandroid.fragments.TextClockFragment;
import com.galledor.letmeandroid.fragments.TextViewFragment;
import com.galledor.letmeandroid.fragments.ThreadsFragment;
import com.galledor.letmeandroid.fragments.TpFragment;
import com.galledor.letmeandroid.fragments.ToggleButtonFragment;
import com.galledor.letmeandroid.fragments.UilFragment;
import com.galledor.letmeandroid.fragments.ArchitectureFragment;
import com.galledor.letmeandroid.fragments.FeaturesFragment;
import com.galledor.letmeandroid.fragments.NdkFragment;
import com.galledor.letmeandroid.fragments.AnrFragment;
import com.galledor.letmeandroid.fragments.ApiFragment;
import com.galledor.letmeandroid.fragments.AsyncTaskFragment;
import com.galledor.letmeandroid.fragments.BackCodeFragment;
import com.galledor.letmeandroid.fragments.manifest.ManifestDescriptionFragment;
import com.galledor.letmeandroid.fragments.BigPictureStyleFragment;
import com.galledor.letmeandroid.fragments.BigTextStyleFragment;
import com.galledor.letmeandroid.fragments.CacheStorageFragment;
import com.galledor.letmeandroid.fragments.ChronometerFragment;
import com.galledor.letmeandroid.fragments.ConstraintLayoutFragment;
import com.galledor.letmeandroid.fragments.FontFragment;
import com.galledor.letmeandroid.fragments.DataStorageFragment;
import com.galledor.letmeandroid.fragments.DpFragment;
import com.galledor.letmeandroid.fragments.EditTextFragment;
import com.galledor.letmeandroid.fragments.EnvironmentFragment;
import com.galledor.letmeandroid.fragments.ExternalStorageFragment;
import com.galledor.letmeandroid.fragments.FrameLayoutFragment;
import com.galledor.letmeandroid.fragments.FrescoFragment;
import com.galledor.letmeandroid.fragments.PicassoFragment;
import com.galledor.letmeandroid.fragments.GridLayoutFragment;
import com.galledor.letmeandroid.fragments.info.WhyAndroidFragment;
import com.galledor.letmeandroid.fragments.HandlerFragment;
import com.galledor.letmeandroid.fragments.ApplicationFragment;
import com.galledor.letmeandroid.model.Option;
import com.galledor.letmeandroid.ui.Demos.ExampleLinearLayout;
import com.galledor.letmeandroid.ui.Demos.image_libraries.glide.GlideExamples;
import com.galledor.letmeandroid.ui.Demos.image_libraries.picasso.PicassoExamples;
import com.galledor.letmeandroid.ui.Demos.splashscreen.DemoSplash;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.galledor.letmeandroid.utils.ColorUtils;
import com.galledor.letmeandroid.utils.GlideUtils;
import com.galledor.letmeandroid.utils.ImageEffects;
import com.galledor.letmeandroid.utils.RevealListenerAdapter;

import java.util.Calendar;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are usable only
 * after setContentView and bind have run there. The three private fields come from the intent
 * extras in onCreate and are read later by showSelectedFragment and onResume.
 */
public class BasicActivity extends NavigationDrawerActivity {
    /**
     * Its height is set in onCreate to the screen height divided by 2.8999, before the first
     * layout pass.
     */
    @BindView(R.id.collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Read from the "dominantColor" extra, which is 0 if the key is absent. onResume uses it
     * scaled by 0.311 to tint the status bar.
     */
    private int dominantColor;
    /**
     * Read from the "activityName" extra. It picks the fragment in showSelectedFragment and serves
     * as the toolbar title and the drawer's current label, so it must be set before any of those
     * calls.
     */
    private String activityName;
    /**
     * Read from the "accentColor" extra and passed unchanged to every setupFab call in
     * showSelectedFragment.
     */
    private int accentColor;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;


    /**
     * There are two outcomes. If the option's label equals the caller's current label, only the
     * options menu is closed and nothing is started. Otherwise it starts BasicActivity for the
     * option, slides it up from below, and records the new label on the caller. For example, from
     * Home picking "SeekBar" starts a topic screen and leaves Home running. From the "SeekBar"
     * screen picking "Switch" starts a new topic screen and finishes the "SeekBar" one, so Back
     * from "Switch" returns to Home.
     */
    public static void navigateTo(NavigationDrawerActivity activity, Option option) {
        if (activity.getCurrentLabel().equals(option.getLabel())) {
            activity.closeOptionsMenu();
        } else {
            startActivityWithOption(activity, BasicActivity.class, option);
            int pendingAnimationEnter = R.anim.slide_in_up;
            int pendingAnimationExit = R.anim.anim_nothing;
            // overridePendingTransition takes effect for the startActivity call just made. The
            // exit animation anim_nothing keeps the caller still while the new screen slides over
            // it.
            activity.overridePendingTransition(pendingAnimationEnter, pendingAnimationExit);
            // Only topic screens finish themselves, so Home stays on the back stack and topic
            // screens replace each other instead of piling up. This check reads the label before
            // it is overwritten below, so it still sees the screen being left.
            if (!activity.getCurrentLabel().equals("Home")) {
                activity.finish();
            }
            activity.setCurrentLabel(option.getLabel());
        }
    }

    /**
     * Each case builds a new fragment and replaces whatever the activities_fragment container
     * holds. The tag argument is the new fragment's getTag(), which is null until the fragment is
     * added, so fragments go in untagged. commit() schedules the transaction rather than running
     * it at once.
     */
    private void showSelectedFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The Android runtime does not enable Java assertions by default, so this line does not
        // stop a null name. A null activityName reaches the string switch below and throws
        // NullPointerException there.
        assert activityName != null;
        // Matching uses String.equals, so labels must match the case strings exactly, including
        // spaces, case and punctuation; for example "InterProcess Comm." needs its trailing dot.
        switch (activityName) {
            case "What is Android?": {
                WhyAndroidFragment whyAndroidFragment = new WhyAndroidFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, whyAndroidFragment, whyAndroidFragment.getTag()).commit();
                break;
            }
            case "Features of Android": {
                FeaturesFragment featuresFragment = new FeaturesFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, featuresFragment, featuresFragment.getTag()).commit();
                break;
            }
            case "Android Applications": {
                ApplicationFragment applicationFragment = new ApplicationFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, applicationFragment, applicationFragment.getTag()).commit();
                break;
            }
            case "Android Architecture": {
                ArchitectureFragment architectureFragment = new ArchitectureFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, architectureFragment, architectureFragment.getTag()).commit();
                break;
            }
            case "Android API": {
                ApiFragment apiFragment = new ApiFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, apiFragment, apiFragment.getTag()).commit();
                break;
            }
            case "Android Environment": {
                EnvironmentFragment environmentFragment = new EnvironmentFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, environmentFragment, environmentFragment.getTag()).commit();
                break;
            }
            case "Manifest": {
                ManifestDescriptionFragment manifestDescriptionFragment = new ManifestDescriptionFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, manifestDescriptionFragment, manifestDescriptionFragment.getTag()).commit();
                break;
            }
            case "Android NDK": {
                NdkFragment ndkFragment = new NdkFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, ndkFragment, ndkFragment.getTag()).commit();
                break;
            }
            case "EditText": {
                EditTextFragment editTextFragment = new EditTextFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, editTextFragment, editTextFragment.getTag()).commit();
                break;
            }
            case "TextView": {
                TextViewFragment textViewFragment = new TextViewFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, textViewFragment, textViewFragment.getTag()).commit();
                break;
            }
            case "CheckBox": {
                CheckboxFragment checkboxFragment = new CheckboxFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, checkboxFragment, checkboxFragment.getTag()).commit();
                break;
            }
            case "RadioButton": {
                RadioButtonFragment radioButtonFragment = new RadioButtonFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, radioButtonFragment, radioButtonFragment.getTag()).commit();
                break;
            }
            case "SeekBar": {
                SeekBarFragment seekBarFragment = new SeekBarFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, seekBarFragment, seekBarFragment.getTag()).commit();
                break;
            }
            case "RatingBar": {
                RatingBarFragment ratingBarFragment = new RatingBarFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, ratingBarFragment, ratingBarFragment.getTag()).commit();
                break;
            }
            case "Switch": {
                SwitchFragment switchFragment = new SwitchFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, switchFragment, switchFragment.getTag()).commit();
                break;
            }
            case "ToggleButton": {
                ToggleButtonFragment toggleButtonFragment = new ToggleButtonFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, toggleButtonFragment, toggleButtonFragment.getTag()).commit();
                break;
            }
            case "ImageView": {
                ImageViewFragment imageViewFragment = new ImageViewFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, imageViewFragment, imageViewFragment.getTag()).commit();
                break;
            }
            case "ImageButton": {
                ImageButtonFragment imageButtonFragment = new ImageButtonFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, imageButtonFragment, imageButtonFragment.getTag()).commit();
                break;
            }
            case "DatePicker": {
                DpFragment dpFragment = new DpFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, dpFragment, dpFragment.getTag()).commit();
                break;
            }
            case "TimePicker": {
                TpFragment tpFragment = new TpFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, tpFragment, tpFragment.getTag()).commit();
                break;
            }
            case "TextClock": {
                TextClockFragment textClockFragment = new TextClockFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, textClockFragment, textClockFragment.getTag()).commit();
                break;
            }
            case "Chronometer": {
                ChronometerFragment chronometerFragment = new ChronometerFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, chronometerFragment, chronometerFragment.getTag()).commit();
                break;
            }
            // This is the first case that also configures the floating action button. Here the
            // demo is a separate full-screen example activity.
            case "LinearLayout": {
                LinearLayoutFragment linearLayoutFragment = new LinearLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, linearLayoutFragment, linearLayoutFragment.getTag()).commit();
                // setupFab receives an icon, the accent color, a color string and a
                // RevealListenerAdapter. In the cases below, the demo itself lives in the
                // listener's onViewHidden override.
                setupFab(R.drawable.ic_reorder_white_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        // The intent is built with the application context but started through
                        // this activity's startActivity. The new screen therefore joins this task,
                        // and the fade animations below apply to it.
                        startActivity(new Intent(getApplicationContext(), ExampleLinearLayout.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                break;
            }
            case "RelativeLayout": {
                RelativeLayoutFragment relativeLayoutFragment = new RelativeLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, relativeLayoutFragment, relativeLayoutFragment.getTag()).commit();
                break;
            }
            case "FrameLayout": {
                FrameLayoutFragment frameLayoutFragment = new FrameLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, frameLayoutFragment, frameLayoutFragment.getTag()).commit();
                break;
            }
            case "GridLayout": {
                GridLayoutFragment gridLayoutFragment = new GridLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, gridLayoutFragment, gridLayoutFragment.getTag()).commit();
                break;
            }
            case "TableLayout": {
                TableLayoutFragment tableLayoutFragment = new TableLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, tableLayoutFragment, tableLayoutFragment.getTag()).commit();
                break;
            }
            case "ConstraintLayout": {
                ConstraintLayoutFragment constraintLayoutFragment = new ConstraintLayoutFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, constraintLayoutFragment, constraintLayoutFragment.getTag()).commit();
                break;
            }
            case "DataStorage": {
                DataStorageFragment dataStorageFragment = new DataStorageFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, dataStorageFragment, dataStorageFragment.getTag()).commit();
                setupFab(R.drawable.database, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        super.onShown();
                    }
                });
                break;
            }
            case "SharedPreferences": {
                DescriptionSharedFragment descriptionSharedFragment = new DescriptionSharedFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, descriptionSharedFragment, descriptionSharedFragment.getTag()).commit();
                setupFab(R.drawable.database, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        super.onShown();
                    }
                });
                break;
            }
            case "Internal Storage": {
                InternalStorageFragment internalStorageFragment = new InternalStorageFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, internalStorageFragment, internalStorageFragment.getTag()).commit();
                setupFab(R.drawable.ic_memory_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                    }
                });
                break;
            }
            case "External Storage": {
                ExternalStorageFragment externalStorageFragment = new ExternalStorageFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, externalStorageFragment, externalStorageFragment.getTag()).commit();
                setupFab(R.drawable.ic_sd_card_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                    }
                });
                break;
            }
            case "Cache Storage": {
                CacheStorageFragment cacheStorageFragment = new CacheStorageFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, cacheStorageFragment, cacheStorageFragment.getTag()).commit();
                setupFab(R.drawable.ic_sync_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                    }
                });
                break;
            }
            case "SQLite": {
                SqliteFragment sqliteFragment = new SqliteFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, sqliteFragment, sqliteFragment.getTag()).commit();
                setupFab(R.drawable.ic_storage_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                    }
                });
                break;
            }
            // Each notification demo below builds through notificationBuilder, so on Android 8 and
            // later they all share one channel.
            case "Notification": {
                NotificationsFragment notificationFragment = new NotificationsFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, notificationFragment, notificationFragment.getTag()).commit();
                // The Notification case overrides two callbacks: onViewHidden posts a plain
                // notification with a title and text, and onHidden only shows a hint toast.
                setupFab(R.drawable.ic_notifications_white_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        // The builder is on the demos' channel. Every notification demo posts with id
                        // 0, so each new one replaces the previous one from this screen instead of
                        // adding a second one.
                        Notification.Builder builder = notificationBuilder();
                        builder.setSmallIcon(R.drawable.app_logo_vishal);
                        builder.setContentTitle("This is Simple Notification");
                        builder.setContentText("Testing of a Notification in Android.");
                        // getSystemService is cast to NotificationManager. The assert on the next
                        // line is not enforced at runtime, so a null here would fail at notify.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        assert notificationManager != null;
                        notificationManager.notify(0, builder.build());
                        Toast.makeText(getApplicationContext(), "See notification Drawer.", Toast.LENGTH_SHORT).show();
                    }

                    // This callback differs from onViewHidden only in showing a prompt and posting
                    // nothing. The same pair appears in each notification case.
                    @Override
                    public void onHidden() {
                        Toast.makeText(getApplicationContext(), "Tap to get Notification.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            // The Inbox Style demo builds a notification with six text lines, a summary and one
            // action button that opens the home screen.
            case "Inbox Style": {
                InboxStyleFragment inboxStyleFragment = new InboxStyleFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, inboxStyleFragment, inboxStyleFragment.getTag()).commit();
                setupFab(R.drawable.ic_notifications_white_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        Intent intent = new Intent(BasicActivity.this, HomeActivity.class);
                        // NEW_TASK together with CLEAR_TASK makes HomeActivity start in a task
                        // that is emptied first, so after tapping the action Home is the only
                        // activity left in it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The request code is the current time in milliseconds cast to int. The
                        // cast keeps only the low 32 bits and may be negative. It differs between
                        // taps, so each tap gets its own PendingIntent instead of reusing a
                        // matching one. The flags value is FLAG_IMMUTABLE, required from Android 12;
                        // no update flag is set.
                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
                        // The lines added here appear only in the expanded notification. "+5 more"
                        // is a fixed string, not computed from the number of lines.
                        Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
                        inboxStyle.addLine("Line Number 1");
                        inboxStyle.addLine("Line Number 2");
                        inboxStyle.addLine("Line Number 3");
                        inboxStyle.addLine("Line Number 4");
                        inboxStyle.addLine("Line Number 5");
                        inboxStyle.addLine("Line Number 6");
                        inboxStyle.setSummaryText("+5 more");
                        // Each Builder setter returns the builder, which allows the chain.
                        // setStyle attaches the inbox lines, and addAction adds the "Open App"
                        // button bound to the PendingIntent above.
                        Notification.Builder builder = notificationBuilder()
                                .setSmallIcon(R.drawable.app_logo_vishal)
                                .setContentTitle("Inbox Style Notification")
                                .setContentText("This is test of inbox style notifications.").setStyle(inboxStyle)
                                .addAction(R.mipmap.ic_launcher, "Open App", pendingIntent);
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        assert notificationManager != null;
                        notificationManager.notify(0, builder.build());
                        Toast.makeText(getApplicationContext(), "See notification Drawer.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onHidden() {
                        Toast.makeText(getApplicationContext(), "Tap to get Notification.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            // The Big Text Style demo pairs a long text body with a large icon decoded from a
            // drawable.
            case "Big Text Style": {
                BigTextStyleFragment bigTextStyleFragment = new BigTextStyleFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, bigTextStyleFragment, bigTextStyleFragment.getTag()).commit();
                setupFab(R.drawable.ic_notifications_white_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        // decodeResource loads the drawable as a full bitmap, used as the
                        // notification's large icon. This decoding runs on each FAB reveal.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.google_logo);
                        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                        // bigText is shown in place of the content text when the notification is
                        // expanded. The two strings are joined with +, with a blank line between
                        // them.
                        bigTextStyle.bigText(
                                "Material Design is a design language developed in 2014 by Google. Expanding upon the \"card\" motifs that debuted in Google Now, Material Design makes more liberal use of grid-based layouts, responsive animations and transitions, padding, and depth effects such as lighting and shadows.\n\n" +
                                        "Google announced Material Design on June 25, 2014, at the 2014 Google I/O conference\n"
                        );
                        // setBigContentTitle and setSummaryText apply only to the expanded form.
                        // The collapsed form still shows the builder's own title and text.
                        bigTextStyle.setBigContentTitle("Big Text Notification");
                        bigTextStyle.setSummaryText("By: Google");
                        Notification.Builder notification = notificationBuilder()
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("Big Text notification")
                                .setContentText("Testing Big Text Style Notification.")
                                .setLargeIcon(bitmap)
                                .setStyle(bigTextStyle);
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        assert notificationManager != null;
                        notificationManager.notify(0, notification.build());
                        Toast.makeText(getApplicationContext(), "See notification Drawer.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onHidden() {
                        Toast.makeText(getApplicationContext(), "Tap to get Notification.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            // The Big Picture Style demo shows a drawable as the expanded image and adds two
            // action buttons.
            case "Big Picture Style": {
                BigPictureStyleFragment bigPictureStyleFragment = new BigPictureStyleFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, bigPictureStyleFragment, bigPictureStyleFragment.getTag()).commit();
                setupFab(R.drawable.ic_notifications_white_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
                        bigPictureStyle.bigPicture(
                                BitmapFactory.decodeResource(getResources(), R.drawable.ccs));
                        android.app.NotificationManager notificationManager =
                                (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intent = new Intent(BasicActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // This uses the same time-based request code as the Inbox Style demo, but
                        // with the activity as context instead of the application context.
                        PendingIntent pendingIntent = PendingIntent.getActivity(BasicActivity.this, (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
                        // The "Share" action wraps getIntent(), the intent that launched this
                        // screen together with its extras, so tapping it opens this same topic
                        // again. Its request code is fixed at 0, so a later request with an equal
                        // intent and code gets back the existing PendingIntent rather than a new
                        // one.
                        Notification.Builder n = notificationBuilder()
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("Big Picture Style Notification").setContentText("Testing Big Picture Notifications")
                                .setStyle(bigPictureStyle).addAction(R.drawable.ic_input_black_24dp, "open App",
                                        pendingIntent).addAction(R.drawable.ic_share_black_24dp, "Share",
                                        PendingIntent.getActivity(getApplicationContext(), 0, getIntent(), PendingIntent.FLAG_IMMUTABLE, null));
                        assert notificationManager != null;
                        notificationManager.notify(0,
                                n.build());
                        Toast.makeText(getApplicationContext(), "See notification Drawer.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onHidden() {
                        Toast.makeText(getApplicationContext(), "Tap to get Notification.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            // The cases from here to the image-library topics only swap in a fragment and set up
            // no FAB listener.
            case "Android Processes": {
                ProcessesFragment processesFragment = new ProcessesFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, processesFragment, processesFragment.getTag()).commit();
                break;
            }
            case "InterProcess Comm.":{
                InterProcessFragment interProcessFragment = new InterProcessFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, interProcessFragment, interProcessFragment.getTag()).commit();
                break;
            }
            case "ANR":{
                AnrFragment anrFragment = new AnrFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, anrFragment, anrFragment.getTag()).commit();
                break;
            }
            case "AsyncTask":{
                AsyncTaskFragment asyncTaskFragment = new AsyncTaskFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, asyncTaskFragment, asyncTaskFragment.getTag()).commit();
                break;
            }
            case "Threads":{
                ThreadsFragment threadsFragment = new ThreadsFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, threadsFragment, threadsFragment.getTag()).commit();
                break;
            }
            case "Handler&Threads":{
                HandlerFragment handlerFragment = new HandlerFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, handlerFragment, handlerFragment.getTag()).commit();
                break;
            }
            case "Media Player":{
                // no fragment is shown for this topic
                break;
            }
            case "Media Recorder":{
                // no fragment is shown for this topic
                break;
            }
            case "Camera API":{
                // no fragment is shown for this topic
                break;
            }
            case "Youtube API":{
                // no fragment is shown for this topic
                break;
            }
            // For Glide and Picasso, the FAB opens that library's example activity through
            // openImageExamples. The FAB view given to onViewHidden serves as the shared element.
            case "Glide":{
                GlideFragment glideFragment = new GlideFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, glideFragment, glideFragment.getTag()).commit();
                setupFab(R.drawable.ic_add_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        openImageExamples(GlideExamples.class, view);
                    }
                });
                break;
            }
            case "Picasso":{
                PicassoFragment picassoFragment = new PicassoFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, picassoFragment, picassoFragment.getTag()).commit();
                setupFab(R.drawable.ic_add_black_24dp, accentColor, "#FFFFFF", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        openImageExamples(PicassoExamples.class, view);
                    }
                });
                break;
            }
            case "Fresco":{
                FrescoFragment frescoFragment = new FrescoFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, frescoFragment, frescoFragment.getTag()).commit();
                break;
            }
            case "UIL":{
                UilFragment uilFragment = new UilFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, uilFragment, uilFragment.getTag()).commit();
                // This call uses "#000000" where most cases use "#FFFFFF", with the same accent
                // color.
                setupFab(R.drawable.uil_logo,accentColor,"#000000",new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                    }
                });
                break;
            }
            case "Splash Screen":{
                SplashFragment splashFragment = new SplashFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, splashFragment, splashFragment.getTag()).commit();
                // The FAB starts the DemoSplash activity. getApplication() serves only as the
                // Context for the intent; the start itself goes through this activity.
                setupFab(R.drawable.splashscreen,accentColor,"#ff595e",new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        startActivity(new Intent(getApplication(),DemoSplash.class));
                    }
                });
                break;
            }
            case "Walkthrough":{
                // no fragment is shown for this topic
                break;
            }
            case "Custom Fonts":{
                FontFragment fontFragment = new FontFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, fontFragment, fontFragment.getTag()).commit();
                break;
            }
            case "Transitions":{
                // no fragment is shown for this topic
                break;
            }
            case "Back Button":{
                BackCodeFragment fragment = new BackCodeFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, fragment, fragment.getTag()).commit();
                setupFab(R.drawable.ic_chevron_left_blue_24dp,accentColor,"#ff595e", new RevealListenerAdapter() {
                    @Override
                    public void onViewHidden(View view) {
                        // LENGTH_INDEFINITE keeps the Snackbar on screen until it is dismissed.
                        // The "Okay" action does nothing itself, but tapping any Snackbar action
                        // dismisses it.
                        Snackbar.make(view, "Go to Home Screen & Try to press Back Button of the Device", Snackbar.LENGTH_INDEFINITE).setAction(
                                "Okay", v -> { })
                                .show();
                    }
                });
                break;
            }
            case "Scrim":{
                ScrimFragment scrimFragment = new ScrimFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, scrimFragment, scrimFragment.getTag()).commit();
                break;
            }
            case "Timer":{
                // no fragment is shown for this topic
                break;
            }
            case "Vibrator":{
                VibFragment vibFragment = new VibFragment();
                fragmentManager.beginTransaction().replace(R.id.activities_fragment, vibFragment, vibFragment.getTag()).commit();
                break;
            }
            // Labels with no case here, like the topics above that carry only a note, leave the
            // container as the layout defines it and configure no FAB.
            default:
                break;
        }
    }

    /**
     * The caller passes the AppBarLayout id; onCreate passes R.id.appbar_basic_activity. The
     * method sets blurImageView and appBarLayout, which the offset listener reads later.
     * runOnUiThread runs the Runnable immediately when already on the UI thread, as it is when
     * called from onCreate.
     */
    public void setupAppBar(final int appBarId) {
        // This finds the same view onCreate already looked up, so the listener works even if
        // setupAppBar is called on its own.
        blurImageView =
                findViewById(R.id.collapsing_toolbar_image_blur);
        // The view is looked up and the listener is attached on the UI thread, which owns the
        // view hierarchy and the app bar's listener list.
        final Runnable blurThread = new Runnable() {
            @Override
            public void run() {
                appBarLayout = findViewById(appBarId);
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    // These fields live in the anonymous listener and persist across offset
                    // callbacks. They make each fade run once per crossing of the half-way point
                    // instead of on every scroll step.
                    boolean isCollapsed = false;
                    int scrollRange = -1;
                    // Both animations are loaded once, when the listener is created, and reused
                    // for every crossing.
                    Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
                    Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
                    boolean blurVisible = true;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // AppBarLayout reports 0 when fully expanded and negative values down to
                        // minus the total scroll range as it collapses. Taking the absolute value
                        // and dividing gives a fraction from 0 to 1. For example, with a range of
                        // 400 and an offset of -250, percentage is 0.625, which is at or above
                        // 0.5.
                        float currentOffset = (float) Math.abs(verticalOffset);
                        float maxOffset = appBarLayout.getTotalScrollRange();
                        float percentage = currentOffset / maxOffset;
                        if (scrollRange == -1) {
                            scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // show the blurred image once the app bar is at least half collapsed
                        if (percentage >= 0.5) {
                            // blurVisible starts true and is set false after a fade-in, so while
                            // the bar stays collapsed past half, later callbacks skip this block.
                            // It becomes true again only after the fade-out below.
                            if (blurVisible) {
                                blurImageView.setVisibility(View.VISIBLE);
                                blurImageView.startAnimation(fadeIn);
                                blurVisible = false;
                            }
                            isCollapsed = true;
                        } else {
                            // This runs only after a collapse has been recorded, so scrolling
                            // within the top half right after entry does not start a fade-out. The
                            // view ends INVISIBLE here, while onResourceReady leaves it GONE until
                            // the first fade-in.
                            if (isCollapsed) {
                                isCollapsed = false;
                                blurImageView.startAnimation(fadeOut);
                                blurImageView.setVisibility(View.INVISIBLE);
                                blurVisible = true;
                            }
                        }
                    }
                });
            }
        };
        runOnUiThread(blurThread);
    }

    /**
     * An open drawer is closed first and the screen stays. Otherwise the drawer selection is
     * cleared and the label set to "Home" before super.onBackPressed finishes this screen. The
     * next navigateTo from Home then compares against "Home" and does not finish Home.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            clearSelection();
            setCurrentLabel("Home");
            super.onBackPressed();
            // After finishing, this slides the screen down and keeps the revealed screen still,
            // the reverse of navigateTo's slide-in-up.
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_down);
        }
    }

    /**
     * The order matters. setContentView must come before ButterKnife.bind and any findViewById,
     * and the extras must be read before the header load, the toolbar title, the drawer identifier
     * and showSelectedFragment use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar with LAYOUT_FULLSCREEN and LAYOUT_STABLE lets the layout draw
        // behind the status bar, so the header image extends under it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The enter transition waits until the header image has loaded. It is started in
        // onResourceReady, or in onLoadFailed if the load fails.
        postponeEnterTransition();
        setContentView(R.layout.basic_activity);
        ButterKnife.bind(this);
        blurImageView = findViewById(R.id.collapsing_toolbar_image_blur);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The header height is the screen height in pixels divided by this ratio, truncated by the
        // int cast. For example, 1920 / 2.8999 ≈ 662.09, giving a height of 662 px. It is set on
        // the existing layout params before the first layout pass.
        double heightRatio = 2.8999;
        double headerHeight = displayMetrics.heightPixels / heightRatio;
        collapsingToolbarLayout.getLayoutParams().height = (int) headerHeight;
        Bundle bundle = getIntent().getExtras();
        int identifier;
        // The assert is not enforced on Android, so if the intent has no extras, the getInt call
        // below throws NullPointerException.
        assert bundle != null;
        // Missing int keys read as 0 and a missing "activityName" reads as null, which later fails
        // in showSelectedFragment's switch.
        dominantColor = bundle.getInt("dominantColor");
        accentColor = bundle.getInt("accentColor");
        activityName = bundle.getString("activityName");
        identifier = bundle.getInt("itemSelectedIdentifier");
        // The image address is the thumb_link string resource followed by the "url" extra. A
        // missing "url" makes the concatenation append the text "null".
        GlideUtils.requestManager(getApplicationContext())
                .asBitmap()
                .load(getApplicationContext().getResources().getString(R.string.thumb_link) + bundle.getString("url"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual. The postponed
                        // enter transition is started here too, so the screen still enters.
                        startPostponedEnterTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The enter transition starts as soon as the bitmap arrives, before the
                        // blur runs, so the blur's cost does not delay it.
                        startPostponedEnterTransition();
                        // The blurred copy is made once per load, with 15 passed to
                        // ImageEffects.blurBitmap. The app-bar listener later only toggles the
                        // view showing it.
                        Bitmap blurredImage = ImageEffects.blurBitmap(resource, 15, getApplicationContext());
                        // GONE keeps the blurred copy hidden until the app bar is half collapsed,
                        // when the offset listener makes it VISIBLE and fades it in.
                        blurImageView.setVisibility(View.GONE);
                        blurImageView.setImageBitmap(blurredImage);
                        // Returning false lets Glide still put the original bitmap into the header
                        // ImageView given to into(); the blurred copy goes to the separate blur
                        // view.
                        return false;
                    }
                })
                .into(((ImageView) findViewById(R.id.collapsing_toolbar_image)));
        // The toolbar takes the topic label as its title. The drawer receives the identifier from
        // the extras, and setCurrentLabel records the label that navigateTo and onBackPressed
        // compare against.
        setupToolbar(true, activityName);
        setupAppBar(R.id.appbar_basic_activity);
        setupDrawer(this, savedInstanceState, identifier);
        showSelectedFragment();
        setupContainer(R.id.activities_fragment);
        setupNavigationDrawer(this);
        setCurrentLabel(activityName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Runtime.getRuntime().gc();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The status bar tint is reapplied on every resume, before super.onResume. Returning to this
     * screen from another one therefore restores its own tint: dominantColor passed through
     * ColorUtils.scaleColor with factor 0.311.
     */
    @Override
    protected void onResume() {
        setStatusBarTint(BasicActivity.this, ColorUtils.scaleColor(dominantColor, 0.311f));
        super.onResume();
    }

    // Android 8 and later show a notification only on a channel that the app has created.
    private Notification.Builder notificationBuilder() {
        // Before API 26 there are no channels, so the builder is made without a channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(getApplicationContext());
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel("topic_demos", "Topic demos", NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(getApplicationContext(), "topic_demos");
    }

    // The image-library demos reveal their content when the FAB's shared-element entry ends.
    private void openImageExamples(Class<?> demo, View fab) {
        startActivity(new Intent(this, demo), ActivityOptionsCompat.makeSceneTransitionAnimation(this, fab, "fab_transition").toBundle());
    }

}
