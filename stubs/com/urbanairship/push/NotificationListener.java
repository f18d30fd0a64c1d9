// Stand-in for Urban Airship's NotificationListener (the Airship SDK is not served).
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);
}
