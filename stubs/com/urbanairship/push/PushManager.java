// Stand-in for Urban Airship's PushManager (the Airship SDK is not served): keeps the user-notifications
// switch in SharedPreferences and, in place of the FCM delivery, posts a push message handed to
// deliverPush through the registered notification provider and tells the notification listener.
package com.urbanairship.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;

import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {
    private final Context context;
    private final SharedPreferences store;
    private final AtomicInteger nextNotificationId = new AtomicInteger(1000);
    private NotificationListener notificationListener;
    private AirshipNotificationProvider notificationProvider;

    public PushManager(Context context, SharedPreferences store) {
        this.context = context;
        this.store = store;
    }

    public boolean getUserNotificationsEnabled() { return store.getBoolean("user_notifications_enabled", false); }

    public void setUserNotificationsEnabled(boolean enabled) {
        store.edit().putBoolean("user_notifications_enabled", enabled).apply();
    }

    public void setNotificationListener(NotificationListener listener) { notificationListener = listener; }

    public void setNotificationProvider(AirshipNotificationProvider provider) { notificationProvider = provider; }

    /** Delivers a received push: nothing is shown while user notifications are off. */
    public void deliverPush(PushMessage message) {
        if (!getUserNotificationsEnabled() || notificationProvider == null) return;
        int id = nextNotificationId.getAndIncrement();
        NotificationArguments arguments = new NotificationArguments(message, id);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(id, notificationProvider.onCreateNotification(context, arguments));
        if (notificationListener != null) notificationListener.onNotificationPosted(new NotificationInfo(message, id));
    }
}
