// Stand-in for Urban Airship's style extender (the Airship SDK is not served): applies the default style
// (styles carried in the message are not read).
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

public class StyleNotificationExtender implements NotificationCompat.Extender {
    private NotificationCompat.Style defaultStyle;

    public StyleNotificationExtender(Context context, PushMessage message) {
    }

    public StyleNotificationExtender setDefaultStyle(NotificationCompat.Style style) {
        defaultStyle = style;
        return this;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return defaultStyle == null ? builder : builder.setStyle(defaultStyle);
    }
}
