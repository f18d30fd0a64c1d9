/*
 * Each reducer takes one intent and the current ScreenUpdated state and returns a copy holding
 * only the fields that intent changes; none of them calls the push provider. Initialise ends
 * loading and fills in the topics. Subscribe and unsubscribe edit the topic list. The last two
 * close the unsubscribe prompt, either clearing every topic or leaving the list as it was.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState.ScreenUpdated

/**
 * Breaking news counts as subscribed while the user's notifications switch is on.
 */
class InitialiseReducer @Inject constructor() {
    /**
     * The intent's topics replace the state's list rather than merging with it: [InDepth] with the
     * switch on gives [InDepth, BreakingNews].
     */
    fun reduce(intent: NotificationSettingsIntent.Initialise, state: ScreenUpdated) = state.copy(
        isLoading = false,
        hasInit = true,
        notificationPermissionGranted = intent.notificationPermissionGranted,
        subscribedTopics = intent.subscribedTopics +
            listOfNotNull(NotificationTopic.Master.BreakingNews.takeIf { intent.userPreferenceNotificationsOn }),
    )
}

class SubscribeToTopicReducer @Inject constructor() {
    /**
     * Removing before adding keeps each topic in the list once: [BreakingNews, InDepth] plus
     * BreakingNews gives [InDepth, BreakingNews].
     */
    fun reduce(intent: NotificationSettingsIntent.SubscribeToTopic, state: ScreenUpdated) =
        state.copy(subscribedTopics = state.subscribedTopics - intent.topic + intent.topic)
}

/**
 * Turning off breaking news while other topics are on asks first, since those need it.
 */
class UnsubscribeFromTopicReducer @Inject constructor() {
    fun reduce(intent: NotificationSettingsIntent.UnsubscribeFromTopic, state: ScreenUpdated) =
        if (intent.topic is NotificationTopic.Master && state.subscribedTopics.any { it is NotificationTopic.Standard }) {
            // The topic list is left as it is; it changes only when the prompt is answered.
            state.copy(showUnsubscribePrompt = true)
        } else {
            // Taken for a standard topic, or for breaking news when no standard topic is on.
            state.copy(subscribedTopics = state.subscribedTopics - intent.topic)
        }
}

class UnsubscribeFromAllReducer @Inject constructor() {
    /**
     * Standard topics and breaking news are cleared together.
     */
    fun reduce(state: ScreenUpdated) = state.copy(showUnsubscribePrompt = false, subscribedTopics = emptyList())
}

class KeepTopicSubscriptionReducer @Inject constructor() {
    /**
     * The intent's topic is not read; breaking news is still in the list because the prompt never
     * removed it.
     */
    fun reduce(intent: NotificationSettingsIntent.KeepTopicSubscription, state: ScreenUpdated) =
        state.copy(showUnsubscribePrompt = false)
}
