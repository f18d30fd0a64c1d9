/*
 * Opens the legacy notification settings with launchLegacyNotificationSettings from a plain
 * activity. The recorded intent then builds LegacyNotificationSettingsActivity. The tests check
 * that its switches change the push service's state, and that a theme passed at launch is applied.
 * IO work runs on the calling thread, so changes made by preference clicks take effect within the
 * test.
 */
package uk.co.quarator.news.pushui

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.preference.TwoStatePreference
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.UAirship
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.setUpPushService

@RunWith(RobolectricTestRunner::class)
class LegacyNotificationSettingsTest {
    @Before
    fun ioOnCallingThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun switchesChangeThePushState() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The lambda stands in for PushService.PendingIntentFactory, giving back an immutable
        // PendingIntent over an empty Intent.
        val service = setUpPushService(context) { PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE) }
        // Push is enabled first so the switch starts checked and the click turns it off.
        service.enable().blockingFirst()
        val settings = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The settings intent is captured by the shadow, not launched; it is built into an
        // activity below. A null theme is passed.
        launchLegacyNotificationSettings(settings, service, null)
        val activity = Robolectric.buildActivity(LegacyNotificationSettingsActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as LegacyNotificationSettingsFragment
        // Both switches are found by their preference keys in the fragment inside R.id.container.
        val push = fragment.findPreference<TwoStatePreference>(activity.getString(R.string.pref_key_push_notifications))!!
        val sound = fragment.findPreference<TwoStatePreference>(activity.getString(R.string.pref_key_push_notifications_sound))!!
        assertTrue(push.isChecked)

        push.performClick()
        sound.performClick()
        // Idling the main looper lets work posted by the clicks finish before the state is read.
        ShadowLooper.idleMainLooper()

        assertFalse(push.isChecked)
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
        assertFalse(service.legacyConfigurator.isConfiguredEnabled)
        // The legacy configurator reflects both switches: push disabled and sound off.
        assertFalse(service.legacyConfigurator.isNotificationSound)
    }

    @Test
    fun opensInThePassedTheme() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val service = setUpPushService(context) { PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE) }
        val settings = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The theme resource is passed here, and the activity's window background must become a
        // black ColorDrawable.
        launchLegacyNotificationSettings(settings, service, R.style.AppTheme_NoActionBar_Black)
        val activity = Robolectric.buildActivity(LegacyNotificationSettingsActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(Color.BLACK, (activity.window.decorView.background as ColorDrawable).color)
    }
}
