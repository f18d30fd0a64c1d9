package uk.co.quarator.chrysalis.onboarding.notifications

/**
 * Whether the app may post notifications now.
 */
fun interface NotificationsPermissionStatus {
    fun isGranted(): Boolean
}
