/*
 * Drives the settings activity under Robolectric. It reads the preference titles, opens the
 * credits and notification screens by clicking preferences, and checks the tags the push library
 * keeps after a topic is switched. Each click posts a fragment change to the main looper, so the
 * test idles the looper before looking up the fragment now in android.R.id.content.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.CompoundButton
import com.urbanairship.UAirship
import org.junit.Assert.assertTrue
import uk.co.quarator.chrysalis.settings.R

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun settingsListTheirEntriesAndOpenTheCredits() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val settings = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsActivity.SettingsFragment
        // Titles are read in screen order, from index 0 to preferenceCount - 1.
        val titles = (0 until settings.preferenceScreen.preferenceCount).map { settings.preferenceScreen.getPreference(it).title }
        assertEquals(listOf("Notifications", "Background updates", "Credits"), titles)

        // Index 2 is Credits, as the list asserted above shows.
        settings.preferenceScreen.getPreference(2).performClick()
        // The fragment swap runs only when the main looper is idled. Without this, the lookup
        // below would still find SettingsFragment and the cast would fail.
        shadowOf(Looper.getMainLooper()).idle()

        val credits = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CreditsFragment
        assertEquals("Chrysalis app team", credits.requireView().findViewById<TextView>(R.id.credits_first_list).text.toString())
    }

    @Test
    fun notificationSettingsShowTheSubscriptionsAndSwitchATopic() {
        // User notifications are switched on in the push library before the activity is built.
        UAirship.shared().pushManager.userNotificationsEnabled = true
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        (activity.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsActivity.SettingsFragment)
            .preferenceScreen.getPreference(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val view = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as NotificationSettingsFragment).requireView()
        assertTrue(view.findViewById<CompoundButton>(R.id.notifications_breaking_news).isChecked)
        view.findViewById<CompoundButton>(R.id.notifications_in_depth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After in-depth is switched, the channel tags hold exactly that one topic.
        assertEquals(setOf("in-depth"), UAirship.shared().channel.tags)
    }
}
