package uk.co.quarator.chrysalis.settings.notificationsettings.domain

/**
 * What a user can be notified about: breaking news is the master switch of the push service, the
 * standard topics are tags on top of it.
 */
sealed class NotificationTopic {
    sealed class Master : NotificationTopic() {
        object BreakingNews : Master()
    }

    sealed class Standard : NotificationTopic() {
        object InDepth : Standard()
    }
}
