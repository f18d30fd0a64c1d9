/*
 * Shows the notification topics and sends each user action to the view model as an intent, then
 * redraws the whole screen from each state it emits. The view model is built here from its
 * reducers, the Airship-backed repository, a permissions helper and the tracking service. State
 * and side effects are collected only while the view is started. Each resume sends Initialise, so
 * subscriptions and permission are read again. A dialog asks before breaking news is turned off
 * while other topics are on, and its buttons send UnsubscribeFromAll or KeepTopicSubscription.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.notificationsettings.data.NotificationSubscriptionRepository
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.InitialiseReducer
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.KeepTopicSubscriptionReducer
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.SubscribeToTopicReducer
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromAllReducer
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromTopicReducer
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.isBreakingNewsSubscribed

/**
 * The notification topics the user can switch, with the device permission they rest on.
 */
class NotificationSettingsFragment : Fragment(R.layout.fragment_notification_settings) {

    /**
     * The factory lambda runs only when no view model exists yet for this fragment, so the
     * reducers and repository are made once and survive configuration changes.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels {
        viewModelFactory {
            initializer {
                NotificationSettingsViewModel(
                    InitialiseReducer(), AppPermissionsHelper(requireContext().applicationContext),
                    SubscribeToTopicReducer(), UnsubscribeFromTopicReducer(), UnsubscribeFromAllReducer(),
                    KeepTopicSubscriptionReducer(), NotificationSubscriptionRepository(),
                    provideCoreComponent(requireContext()).trackingService
                )
            }
        }
    }
    /**
     * The dialog now on screen, or null; showPrompt checks it so that a repeated state does not
     * open a second dialog.
     */
    private var prompt: AlertDialog? = null
    /**
     * False until the first onResume of this fragment instance, so only that first Initialise has
     * isReInitialisation false.
     */
    private var resumed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val breakingNews = view.findViewById<CompoundButton>(R.id.notifications_breaking_news)
        val inDepth = view.findViewById<CompoundButton>(R.id.notifications_in_depth)
        val deviceSettings = view.findViewById<View>(R.id.notifications_open_device_settings)
        val error = view.findViewById<View>(R.id.notifications_error)
        val progress = view.findViewById<View>(R.id.notifications_progress)
        // Pairs each switch with its topic so both share one listener shape.
        for ((button, topic) in listOf(breakingNews to NotificationTopic.Master.BreakingNews, inDepth to NotificationTopic.Standard.InDepth)) {
            // A click listener rather than a checked-change listener, so setting isChecked from
            // state below sends no intent back. The checked state after the click chooses
            // subscribe or unsubscribe.
            button.setOnClickListener {
                viewModel.sendIntent(
                    if (button.isChecked) NotificationSettingsIntent.SubscribeToTopic(topic)
                    else NotificationSettingsIntent.UnsubscribeFromTopic(topic)
                )
            }
        }
        // The system settings screen opens only when a side effect arrives, not directly from this
        // click.
        deviceSettings.setOnClickListener { viewModel.sendIntent(NotificationSettingsIntent.OpenDeviceSettings) }
        error.setOnClickListener { viewModel.sendIntent(NotificationSettingsIntent.DismissError) }

        // repeatOnLifecycle cancels both collectors when the view stops and launches them again
        // when it starts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        breakingNews.isChecked = state.isBreakingNewsSubscribed()
                        // Shows InDepth's own subscription even while the switch is disabled.
                        inDepth.isChecked = NotificationTopic.Standard.InDepth in state.subscribedTopics
                        // InDepth can be changed only while breaking news is subscribed.
                        inDepth.isEnabled = state.isBreakingNewsSubscribed()
                        // hasInit keeps the row hidden until an Initialise has been reduced, so a
                        // permission still unread does not show it.
                        deviceSettings.visibility = if (state.hasInit && !state.notificationPermissionGranted) View.VISIBLE else View.GONE
                        error.visibility = if (state.showError) View.VISIBLE else View.GONE
                        progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                        // Called on every emission; showPrompt decides whether to create, keep or
                        // dismiss the dialog.
                        showPrompt(state.showUnsubscribePrompt)
                    }
                }
                launch {
                    // Every side effect opens the app's page in the system notification settings;
                    // the emitted value itself is not read.
                    viewModel.sideEffect.collect {
                        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
                    }
                }
            }
        }
    }

    /**
     * The permission may have changed in the device settings, so each return reads it again.
     */
    override fun onResume() {
        super.onResume()
        // The flag is read before it is set, so the first resume sends false and each later
        // resume, such as returning from the system settings, sends true.
        viewModel.sendIntent(NotificationSettingsIntent.Initialise(isReInitialisation = resumed))
        resumed = true
    }

    /**
     * Repeated states do nothing new: true creates a dialog only when none is shown, and false
     * dismisses and forgets it.
     */
    private fun showPrompt(show: Boolean) {
        if (!show) {
            prompt?.dismiss()
            prompt = null
        } else if (prompt == null) {
            // Not cancelable, so the user must press a button. Both buttons send intents whose
            // reducers set showUnsubscribePrompt to false, and the next state dismisses the
            // dialog.
            prompt = AlertDialog.Builder(requireContext())
                .setMessage(R.string.notifications_unsubscribe_prompt)
                .setPositiveButton(R.string.notifications_turn_off_all) { _, _ ->
                    viewModel.sendIntent(NotificationSettingsIntent.UnsubscribeFromAll)
                }
                .setNegativeButton(R.string.notifications_keep) { _, _ ->
                    viewModel.sendIntent(NotificationSettingsIntent.KeepTopicSubscription(NotificationTopic.Master.BreakingNews))
                }
                .setCancelable(false)
                .show()
        }
    }
}
