// Stand-in for Urban Airship's NotificationArguments (the Airship SDK is not served).
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {
    private final PushMessage message;
    private final int notificationId;

    public NotificationArguments(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() { return message; }
    public int getNotificationId() { return notificationId; }
}
