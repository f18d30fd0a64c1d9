package uk.co.quarator.chrysalis.settings.notificationsettings.data.models

import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

/**
 * The push tag a standard topic subscribes to.
 */
sealed class NotificationTagData(val tag: String, val topic: NotificationTopic.Standard) {
    object InDepthTagData : NotificationTagData("in-depth", NotificationTopic.Standard.InDepth)
}
