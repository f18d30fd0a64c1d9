/*
 * Drives the onboarding pager through OnboardingPresenter. Swipes and button taps go to the
 * presenter, and the presenter calls back through the OnboardingView methods to move the pager,
 * show or hide buttons and set texts. The presenter is built in onViewCreated, so any callback
 * before that point throws on the uninitialized property. Sign-in results reach the presenter only
 * between onStart and onStop, while the listener is registered. The constructor takes arguments,
 * so the host must install a FragmentFactory that can build this fragment.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.onboarding.OnboardingAdapter
import uk.co.quarator.chrysalis.onboarding.OnboardingPresenter
import uk.co.quarator.chrysalis.onboarding.OnboardingView
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus
import uk.co.quarator.chrysalis.onboarding.signin.OnboardingSignInState
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher
import uk.co.quarator.signin.SignInListener

/**
 * The onboarding pages, swiped or stepped through, with sign-in or registration on the last one.
 * Leaving for the home feed offers the notification settings first when notifications are off.
 */
class OnboardingFragment @Inject constructor(
    private val trackingService: TrackingService,
    private val preferencesRepository: PreferencesRepository,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val notificationsPermissionStatus: NotificationsPermissionStatus
) : Fragment(), OnboardingView, SignInListener {

    /**
     * Resolved on first use, which needs an attached fragment because of requireContext.
     */
    private val core by lazy { provideCoreComponent(requireContext()) }
    private lateinit var presenter: OnboardingPresenter
    private lateinit var pager: ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById<ViewPager2>(R.id.onboarding_pager).also { it.adapter = OnboardingAdapter() }
        // On a first start the presenter gets null. After recreation it gets the saved page, or 0
        // when the bundle holds no page.
        presenter = OnboardingPresenter(this, core.modeSwitch, OnboardingSignInState(core.signInProvider), savedInstanceState?.getInt(KEY_PAGE))
        // The callback calls presenter, so it is registered only after presenter has been
        // assigned.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = presenter.pageSelected(position)
        })
        view.findViewById<View>(R.id.onboarding_previous).setOnClickListener { presenter.selectPrevious() }
        view.findViewById<View>(R.id.onboarding_next).setOnClickListener { presenter.selectNext() }
        view.findViewById<View>(R.id.onboarding_sign_in).setOnClickListener { presenter.signIn() }
        view.findViewById<View>(R.id.onboarding_register).setOnClickListener { presenter.register() }
        presenter.start()
        // Tracked only for a fresh view, not after recreation, and only when analytics are
        // enabled.
        if (savedInstanceState == null && preferencesRepository.isAnalyticsEnabled()) {
            trackingService.trackLocalPageViewAtiV2("onboarding")
        }
    }

    override fun onStart() {
        super.onStart()
        core.signInProvider.addOnSignInListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so a stopped fragment receives no sign-in callbacks.
        core.signInProvider.removeOnSignInListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If pager was never set, no page is saved; a restored fragment then reads 0 from getInt.
        if (::pager.isInitialized) outState.putInt(KEY_PAGE, pager.currentItem)
    }

    override fun setNextButtonVisibility(visibility: Int) = setVisibility(R.id.onboarding_next, visibility)

    override fun setPreviousButtonVisibility(visibility: Int) = setVisibility(R.id.onboarding_previous, visibility)

    override fun setSignInVisibility(visibility: Int) = setVisibility(R.id.onboarding_sign_in_buttons, visibility)

    override fun setPageIndicator(text: String) {
        requireView().findViewById<TextView>(R.id.onboarding_page_indicator).text = text
    }

    override fun setTotalPagesText(count: Int) {
        // count fills the format argument of the total pages string.
        requireView().findViewById<TextView>(R.id.onboarding_total_pages).text = getString(R.string.onboarding_total_pages, count)
    }

    override fun setPage(page: Int) {
        // ViewPager2 reports a change of page to onPageSelected, so the presenter also hears about
        // page moves it made itself.
        pager.currentItem = page
    }

    override fun navigateToSignIn() = core.signInProvider.launchSignInActivity()

    override fun navigateToRegisterPage() = core.signInProvider.register()

    override fun navigateToDiscovery() {
        // Discovery is started first. The notification settings are launched next, only when
        // notifications are off, and the activity finishes only after both launches are requested.
        startActivity(Intent(requireContext(), DiscoveryActivity::class.java))
        if (!notificationsPermissionStatus.isGranted()) {
            notificationSettingsLauncher.launch(requireContext())
        }
        requireActivity().finish()
    }

    override fun showSnackbar() {
        Snackbar.make(requireView(), R.string.onboarding_sign_in_failed, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The SignInListener callbacks are forwarded to the presenter without change.
     */
    override fun onSignIn() = presenter.signInSuccess()

    override fun onSignInFailed() = presenter.signInFailed()

    override fun onSignedOut() = presenter.signedOut()

    private fun setVisibility(id: Int, visibility: Int) {
        requireView().findViewById<View>(id).visibility = visibility
    }

    private companion object {
        /**
         * Bundle key for the pager's current page across recreation.
         */
        const val KEY_PAGE = "onboarding_page"
    }
}
