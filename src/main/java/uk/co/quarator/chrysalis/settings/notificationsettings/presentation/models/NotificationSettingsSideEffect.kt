/*
 * The one-off navigation requests of the notification settings screen; ToPermissions is the only
 * one.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

sealed interface NotificationSettingsSideEffect {
    sealed interface Navigate : NotificationSettingsSideEffect {
        object ToPermissions : Navigate
    }
}
