/*
 * Reasons reported when registering for notifications fails.
 */
package uk.co.quarator.authtoolkit.notifications

enum class NotificationsRegistrationFailureReason {
	UNKNOWN, PROFILE_ACTIVE, SIGNED_OUT
}
