// Stand-in for Urban Airship's NotificationInfo (the Airship SDK is not served): the message and id of a posted notification.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationArguments;

public class NotificationInfo extends NotificationArguments {
    public NotificationInfo(PushMessage message, int notificationId) {
        super(message, notificationId);
    }
}
