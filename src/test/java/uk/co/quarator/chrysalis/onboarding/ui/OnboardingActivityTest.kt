/*
 * Drives OnboardingActivity under Robolectric. The first test clicks through its pages and checks
 * which buttons show. The second turns notifications off, calls the fragment's sign-in handler
 * directly and reads back the activities it started. Each view action is followed by idling the
 * main looper so posted work lands before the checks.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.news.pushui.LegacyNotificationSettingsActivity

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Test
    fun pagesLeadToTheSignInButtons() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
        // On the first page only the next button shows.
        assertEquals(listOf(false, true, false), listOf(R.id.onboarding_previous, R.id.onboarding_next, R.id.onboarding_sign_in_buttons).map(::visible))

        // Two clicks from the first page reach the third page, where the indicator reads 3 and
        // next gives way to previous and the sign-in buttons.
        repeat(2) {
            activity.findViewById<View>(R.id.onboarding_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3", activity.findViewById<TextView>(R.id.onboarding_page_indicator).text.toString())
        assertEquals(listOf(true, false, true), listOf(R.id.onboarding_previous, R.id.onboarding_next, R.id.onboarding_sign_in_buttons).map(::visible))
    }

    @Test
    fun finishingWithNotificationsOffOffersTheirSettingsAboveTheHome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Set through the shadow before sign-in runs, so onSignIn sees notifications as off.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        (activity.supportFragmentManager.findFragmentById(android.R.id.content) as OnboardingFragment).onSignIn()

        // Newest first: the settings are on top of the home.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        // generateSequence stops at the first null, so the list holds every started intent, in the
        // order the shadow returns them.
        assertEquals(listOf(LegacyNotificationSettingsActivity::class.java.name, DiscoveryActivity::class.java.name), started)
    }
}
