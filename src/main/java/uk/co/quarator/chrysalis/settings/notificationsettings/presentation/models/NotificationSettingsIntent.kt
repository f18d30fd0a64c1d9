/*
 * The actions the notification settings screen sends to its view model. Initialise, the subscribe
 * and unsubscribe intents, UnsubscribeFromAll and KeepTopicSubscription each have a reducer that
 * turns them into new state.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

sealed interface NotificationSettingsIntent {
    /**
     * The view model fills in what it reads from the push provider and the device.
     */
    data class Initialise(
        val subscribedTopics: List<NotificationTopic> = emptyList(),
        val notificationPermissionGranted: Boolean = false,
        val userPreferenceNotificationsOn: Boolean = false,
        val isReInitialisation: Boolean = false,
    ) : NotificationSettingsIntent

    /**
     * Sent from the device settings row.
     */
    object OpenDeviceSettings : NotificationSettingsIntent

    data class SubscribeToTopic(val topic: NotificationTopic) : NotificationSettingsIntent

    data class UnsubscribeFromTopic(val topic: NotificationTopic) : NotificationSettingsIntent

    object UnsubscribeFromAll : NotificationSettingsIntent

    /**
     * Carries the topic the prompt asked about; the fragment passes BreakingNews.
     */
    data class KeepTopicSubscription(val topic: NotificationTopic) : NotificationSettingsIntent

    /**
     * Sent when the error view is tapped.
     */
    object DismissError : NotificationSettingsIntent
}
