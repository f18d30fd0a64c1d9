// Stand-in for Urban Airship's default notification provider (the Airship SDK is not served): builds the
// notification (app name as title, alert as text, icon, accent colour) and lets the app extend the builder.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";
    private int smallIcon;
    private int defaultAccentColor;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        smallIcon = context.getApplicationInfo().icon;
    }

    public void setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; }

    public void setDefaultAccentColor(int color) { defaultAccentColor = color; }

    public Notification onCreateNotification(Context context, NotificationArguments arguments) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(arguments.getMessage().getAlert())
                .setSmallIcon(smallIcon)
                .setColor(defaultAccentColor)
                .setAutoCancel(true);
        return onExtendBuilder(context, builder, arguments).build();
    }

    public NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder;
    }
}
