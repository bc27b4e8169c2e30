/*
 * Turns incoming push messages into tapped-to-open notifications. onMessageReceived reads the
 * "message", "image" and "AnotherActivity" entries of the data payload and fetches the image with
 * downloadBitmap on the calling thread. It then hands all three to showNotification. The
 * notification opens HomeActivity with the target name as an extra. It is posted only while the
 * "get_app_notifications" default preference is true, which it is when never set. The image field
 * is shared state that each message overwrites before posting.
 */
package com.galledor.letmeandroid.ui.settings.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.galledor.letmeandroid.R;
import com.galledor.letmeandroid.ui.HomeActivity.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the bitmap from the most recent message; onMessageReceived replaces it on every
     * message, with null when the download fails.
     */
    Bitmap image;
    /**
     * The message body becomes the title, and the same bitmap serves as both the large icon and
     * the expanded picture. The request code 0 and notification id 0 are fixed, so a new message
     * replaces the notification already shown.
     */
    private void showNotification(String messageBody, Bitmap image, String activity) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // HomeActivity reads this extra to choose a further screen; it is null when the payload
        // has no "AnotherActivity" key.
        intent.putExtra("AnotherActivity", activity);
        // FLAG_ONE_SHOT lets the pending intent fire only once; FLAG_IMMUTABLE is required from
        // Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id "notifyy" must match the channel created below for Android O and later,
        // or the notification has no channel there.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this,"notifyy")
                        .setLargeIcon(image)
                        .setSmallIcon(R.drawable.app_logo_vishal)
                        .setContentTitle(messageBody)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(image))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setVibrate(new long[]{1000, 1000, 1000})
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        boolean isEnabled = isNotificationsEnabled();
        if(isEnabled) {
            assert notificationManager != null;
            // Channels exist only from Android O; creating an existing channel again leaves its
            // user-changed settings in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("notifyy", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * Opens an HTTP connection to url, reads the stream and decodes it into a bitmap, all on the
     * calling thread. Any exception, including a null or malformed url or a failed connection, is
     * printed and null is returned. decodeStream also yields null for data that is not an image.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try{
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                // Runs whether or not decoding succeeded, after the try-with-resources has closed
                // the stream.
                connection.disconnect();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseMessageService", "From: " + remoteMessage.getFrom());


        if (remoteMessage.getData().size() > 0) {
            Log.d("FirebaseMessageService", "Message data payload: " + remoteMessage.getData());

        }

        if (remoteMessage.getNotification() != null) {
            Log.d("FirebaseMessageService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Each missing key gives null; a null image url makes downloadBitmap return null, and the
        // notification is built with a null picture.
        String messageBody = remoteMessage.getData().get("message");
        String imageUri = remoteMessage.getData().get("image");
        String activity = remoteMessage.getData().get("AnotherActivity");

        image = downloadBitmap(imageUri);

        showNotification(messageBody, image, activity);
    }

    /**
     * Defaults to true, so notifications show until the user turns the preference off.
     */
    public boolean isNotificationsEnabled() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getBoolean("get_app_notifications", true);
    }
}
