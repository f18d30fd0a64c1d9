/*
 * Reads and writes notification subscriptions on the shared Airship instance. Topic subscriptions
 * are channel tags, changed by assigning a whole new tag set. The master switch is the push
 * manager's user-notifications flag. The three tag calls return any thrown exception as a failed
 * Result, while the switch calls let it propagate.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.data

import com.urbanairship.UAirship
import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

/**
 * The user's notification subscriptions as the push provider holds them: the notifications switch
 * and the tags of the standard topics.
 */
class NotificationSubscriptionRepository @Inject constructor() {
    /**
     * A getter, so UAirship.shared() is looked up on each use rather than once at construction.
     */
    private val airship get() = UAirship.shared()

    suspend fun getUserSubscriptions(): Result<List<NotificationTopic>> = runCatching {
        // Only the in-depth tag is checked: tags {"in-depth"} give [InDepth], and an empty set
        // gives [].
        airship.channel.tags.let { tags -> listOf(NotificationTagData.InDepthTagData).filter { it.tag in tags }.map { it.topic } }
    }

    suspend fun subscribeToTag(tag: NotificationTagData): Result<Unit> = runCatching {
        // Adding a tag already present leaves the set unchanged, and removing an absent one does
        // too.
        airship.channel.tags = airship.channel.tags + tag.tag
    }

    suspend fun unsubscribeFromTag(tag: NotificationTagData): Result<Unit> = runCatching {
        airship.channel.tags = airship.channel.tags - tag.tag
    }

    fun enableAirshipNotifications() {
        airship.pushManager.userNotificationsEnabled = true
    }

    fun disableAirshipNotifications() {
        airship.pushManager.userNotificationsEnabled = false
    }

    fun areNotificationsEnabled() = airship.pushManager.userNotificationsEnabled
}
