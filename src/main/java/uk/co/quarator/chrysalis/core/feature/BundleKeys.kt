/*
 * Key strings for a Bundle of notification settings, covering whether they are enabled locally or
 * remotely, an endpoint, the scheduled hour and minute, and a message.
 */
package uk.co.quarator.chrysalis.core.feature

class BundleKeys {
    companion object {
        const val ENABLED_LOCALLY = "localNotificationEnabled"
        const val ENABLED_REMOTELY = "notificationEnabledRemotely"
        const val ENDPOINT = "dailyBriefingEndpoint"
        const val TIME_HOUR = "notificationHour"
        const val TIME_MINUTES = "notificationMinutes"
        const val USER_MESSAGE = "userMessage"
    }
}
