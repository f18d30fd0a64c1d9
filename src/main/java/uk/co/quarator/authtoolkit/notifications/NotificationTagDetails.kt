/*
 * Identifies one notification tag subscription by product, type and tag group.
 */
package uk.co.quarator.authtoolkit.notifications

data class NotificationTagDetails(
    val product: String,
    val type: String,
    val tagGroup: String
)
