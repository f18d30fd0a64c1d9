package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

sealed interface NotificationSettingsState {
    /**
     * The prompt asks whether to turn off every topic when breaking news is turned off while
     * others are on.
     */
    data class ScreenUpdated(
        val isLoading: Boolean,
        val hasInit: Boolean,
        val showError: Boolean,
        val showUnsubscribePrompt: Boolean,
        val notificationPermissionGranted: Boolean,
        val subscribedTopics: List<NotificationTopic>,
    ) : NotificationSettingsState
}

fun NotificationSettingsState.ScreenUpdated.isBreakingNewsSubscribed() =
    NotificationTopic.Master.BreakingNews in subscribedTopics
