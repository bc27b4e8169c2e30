package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a Service that turns each
 * intent it is started with into a message and hands it to onMessageReceived on a worker thread, as
 * the real service does, then stops. The intent's string extras are the data, except "from" (the
 * sender) and "gcm.notification.body" (the notification's body); other "gcm." and "google." extras
 * are left out, as in a real message. No server.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        new Thread(() -> {
            if (extras != null) {
                Map<String, String> data = new HashMap<>();
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String && !key.equals("from")
                            && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                        data.put(key, (String) value);
                    }
                }
                onMessageReceived(new RemoteMessage(extras.getString("from"), data, extras.getString("gcm.notification.body")));
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
