/*
 * Drives a notification settings screen: sendIntent routes each UI intent to a handler that either
 * updates state at once or launches a coroutine in viewModelScope to call the subscription
 * repository, then folds the outcome into state through the matching reducer. Breaking news turns
 * Airship notifications on or off directly, without a result to check. In-depth changes a remote
 * tag and updates state only when that call succeeds. Failures set showError, and most actions
 * also send a tracking event. Initialise loads subscriptions and permission status; until then the
 * state holds five false flags and an empty topic list.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.track.trackLocalUserActionAtiV2
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper
import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.MviViewModel
import uk.co.quarator.chrysalis.settings.notificationsettings.data.NotificationSubscriptionRepository
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.DismissError
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.Initialise
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.KeepTopicSubscription
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.OpenDeviceSettings
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.SubscribeToTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.UnsubscribeFromAll
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent.UnsubscribeFromTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsSideEffect
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.isBreakingNewsSubscribed

/**
 * Each reducer takes the current state (and, for most, the intent) and returns the next
 * ScreenUpdated, which the handlers below pass to updateState.
 */
internal class NotificationSettingsViewModel @Inject constructor(
    private val initialiseReducer: InitialiseReducer,
    private val appPermissionsHelper: AppPermissionsHelper,
    private val subscribeToTopicReducer: SubscribeToTopicReducer,
    private val unsubscribeFromTopicReducer: UnsubscribeFromTopicReducer,
    private val unsubscribeFromAllReducer: UnsubscribeFromAllReducer,
    private val keepTopicSubscriptionReducer: KeepTopicSubscriptionReducer,
    private val notificationSubscriptionRepository: NotificationSubscriptionRepository,
    private val trackingService: TrackingService,
) : MviViewModel<NotificationSettingsIntent, NotificationSettingsState.ScreenUpdated, NotificationSettingsSideEffect>(
        NotificationSettingsState.ScreenUpdated(false, false, false, false, false, emptyList()),
    ) {
    /**
     * Object intents are matched by equality and data intents by type; the when covers each
     * NotificationSettingsIntent case handled here.
     */
    override fun sendIntent(intent: NotificationSettingsIntent) {
        when (intent) {
            is Initialise -> initialise(intent)
            OpenDeviceSettings -> openDeviceSettings()
            is SubscribeToTopic -> subscribeToTopic(intent)
            is UnsubscribeFromTopic -> unsubscribeFromTopic(intent)
            UnsubscribeFromAll -> unsubscribeFromAll()
            is KeepTopicSubscription -> keepTopicSubscription(intent)
            DismissError -> dismissError()
        }
    }

    private fun dismissError() {
        updateState { state.value.copy(showError = false) }
    }

    /**
     * Only the tag subscribe and unsubscribe failure paths call this; unsubscribeFromAll sets
     * showError itself and so sends no error event.
     */
    private fun showError() {
        updateState { state.value.copy(showError = true) }
        trackingService.trackLocalUserActionAtiV2("push-notifications-error", "error")
    }

    /**
     * Initialisation failure does not set showError; it clears loading and marks hasInit, so the
     * screen leaves its loading state with whatever topics it already held.
     */
    private fun showInitialiseError() {
        updateState { _state.value.copy(isLoading = false, hasInit = true) }
    }

    /**
     * Removing the in-depth tag comes first; Airship is disabled and the reducer applied only if
     * that call succeeds. On failure the prompt is hidden, the error is shown, and Airship stays
     * enabled.
     */
    private fun unsubscribeFromAll() {
        viewModelScope.launch {
            val result =
                notificationSubscriptionRepository.unsubscribeFromTag(NotificationTagData.InDepthTagData)
            if (result.isSuccess) {
                notificationSubscriptionRepository.disableAirshipNotifications()
                updateState { unsubscribeFromAllReducer.reduce(_state.value) }
            }
            if (result.isFailure) {
                updateState {
                    state.value.copy(showUnsubscribePrompt = false, showError = true)
                }
            }
        }
        // Sent as soon as the coroutine is launched, so it is recorded whatever the repository
        // result turns out to be.
        trackingService.trackLocalUserActionAtiV2("push-notifications-prompt-off", "turn-off")
    }

    private fun openDeviceSettings() {
        sendSideEffect(NotificationSettingsSideEffect.Navigate.ToPermissions)
        trackingService.trackLocalUserActionAtiV2("push-notifications-os-settings", "tap")
    }

    private fun unsubscribeFromTopic(intent: UnsubscribeFromTopic) {
        when (intent.topic) {
            is NotificationTopic.Master.BreakingNews -> unsubscribeBreakingNews(intent)
            is NotificationTopic.Standard.InDepth -> unsubscribeFromTag(intent, NotificationTagData.InDepthTagData)
        }

        // Sent before any tag coroutine finishes, so it does not reflect success. For example,
        // BreakingNews yields "push-notifications-breaking-news-off" as name and "off" as action.
        trackingService.trackLocalUserActionAtiV2(
            "push-notifications-${intent.topic.topicName()}",
            "off",
        )
    }

    /**
     * The reducer runs first, and the resulting state decides whether Airship is disabled:
     * notifications are turned off only when breaking news is no longer subscribed after the
     * reduce.
     */
    private fun unsubscribeBreakingNews(intent: UnsubscribeFromTopic) {
        updateState {
            unsubscribeFromTopicReducer.reduce(intent, _state.value).let { stateAfterUnsubscribe ->
                if (!stateAfterUnsubscribe.isBreakingNewsSubscribed()) {
                    notificationSubscriptionRepository.disableAirshipNotifications()
                }
                stateAfterUnsubscribe
            }
        }
    }

    /**
     * State changes only on success, so a failed call leaves the toggle as it was and shows the
     * error instead.
     */
    private fun unsubscribeFromTag(
        topic: UnsubscribeFromTopic,
        tag: NotificationTagData,
    ): Job = viewModelScope.launch {
        val result = notificationSubscriptionRepository.unsubscribeFromTag(tag)
        if (result.isSuccess) {
            updateState { unsubscribeFromTopicReducer.reduce(topic, _state.value) }
        }
        if (result.isFailure) {
            showError()
        }
    }

    private fun subscribeToTopic(intent: SubscribeToTopic) {
        when (intent.topic) {
            is NotificationTopic.Master.BreakingNews -> subscribeBreakingNews(intent)
            is NotificationTopic.Standard.InDepth -> subscribeToTag(intent, NotificationTagData.InDepthTagData)
        }

        trackingService.trackLocalUserActionAtiV2(
            "push-notifications-${intent.topic.topicName()}",
            "on",
        )
    }

    /**
     * Derives the tracking name from the topic's class name, for example InDepth becomes
     * "in-depth".
     */
    private fun NotificationTopic.topicName(): String? = this::class.simpleName?.toKebabCase()

    private fun String.toKebabCase(): String {
        // Splits a lowercase letter followed by a capital, so "BreakingNews" becomes
        // "Breaking-News".
        val step1 = "([a-z])([A-Z])".toRegex().replace(this, "$1-$2")
        // Splits a run of capitals before a capitalised word, so "HTMLParser" becomes
        // "HTML-Parser" and then "html-parser". Locale.ROOT keeps lowercasing the same whatever
        // the device locale is.
        val step2 = "([A-Z])([A-Z][a-z])".toRegex().replace(step1, "$1-$2").lowercase(Locale.ROOT)
        return step2
    }

    /**
     * Airship is enabled and state updated at once; no result is checked here, so this path has no
     * error branch.
     */
    private fun subscribeBreakingNews(intent: SubscribeToTopic) {
        notificationSubscriptionRepository.enableAirshipNotifications()
        updateState { subscribeToTopicReducer.reduce(intent, _state.value) }
    }

    private fun subscribeToTag(
        topic: SubscribeToTopic,
        tag: NotificationTagData,
    ): Job = viewModelScope.launch {
        val result = notificationSubscriptionRepository.subscribeToTag(tag)
        if (result.isSuccess) {
            updateState { subscribeToTopicReducer.reduce(topic, _state.value) }
        }
        if (result.isFailure) {
            showError()
        }
    }

    /**
     * No repository call is made; only local state changes, and the prompt action is tracked as
     * "keep-on".
     */
    private fun keepTopicSubscription(intent: KeepTopicSubscription) {
        updateState { keepTopicSubscriptionReducer.reduce(intent, _state.value) }
        trackingService.trackLocalUserActionAtiV2("push-notifications-prompt-off", "keep-on")
    }

    private fun initialise(intent: Initialise) {
        // Loading is set before the coroutine starts, so the screen shows it while subscriptions
        // are fetched.
        showLoading()
        viewModelScope.launch {
            val result =
                notificationSubscriptionRepository.getUserSubscriptions()
            if (result.isSuccess) {
                // The incoming intent is enriched with the fetched topics and with the permission
                // and preference flags as read at this moment, and the reducer receives that copy.
                // getOrThrow cannot throw here because success was checked just above.
                val updatedIntent =
                    intent.copy(
                        subscribedTopics = result.getOrThrow(),
                        notificationPermissionGranted = appPermissionsHelper.isNotificationsEnabled(),
                        userPreferenceNotificationsOn = notificationSubscriptionRepository.areNotificationsEnabled(),
                    )
                updateState { initialiseReducer.reduce(updatedIntent, _state.value) }
            }
            if (result.isFailure) {
                showInitialiseError()
            }
        }
        // The page view is sent only on the first initialisation and not on re-initialisation, and
        // it is sent without waiting for the fetch.
        if (!intent.isReInitialisation) trackingService.trackLocalPageViewAtiV2("notification_settings")
    }

    private fun showLoading() {
        updateState { _state.value.copy(isLoading = true) }
    }
}
