package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for com.google.firebase.messaging.RemoteMessage (garbled name d).
 */
public class d {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public d(String from, Map<String, String> data, String notificationBody) {
        this.from = from;
        this.data = data;
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    /** getFrom() */
    public String a() {
        return from;
    }

    /** getData() */
    public Map<String, String> b() {
        return data;
    }

    /** getNotification(): null for a data-only message. */
    public Notification c() {
        return notification;
    }

    /** RemoteMessage.Notification */
    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** getBody() */
        public String a() {
            return body;
        }
    }
}
