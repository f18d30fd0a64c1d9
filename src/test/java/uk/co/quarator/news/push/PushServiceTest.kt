/*
 * Exercises the push service from setUpPushService inside a Robolectric application, the App
 * class, which supplies PushService.Dependencies. Its analytics record each received
 * notification's asset id. The tests read state from several places: notification channels,
 * UAirship's user-notification switch and channel tags, the legacy configurator, and the default
 * shared preferences. A test that needs a preference writes it before building the service. IO
 * work runs on the calling thread, so enable, disable and start finish before their results are
 * read.
 */
package uk.co.quarator.news.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.push.PushNotification
import bbc.mobile.news.v3.push.PendingIntentFactory
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.news.push.analytics.Analytics

@RunWith(RobolectricTestRunner::class)
@Config(application = PushServiceTest.App::class)
class PushServiceTest {
    /**
     * Config puts this class in place as the application, so the service's dependencies come from
     * it.
     */
    class App : Application(), PushService.Dependencies {
        /**
         * Filled in delivery order by notificationReceived; opened notifications and permission
         * changes are ignored.
         */
        val received = mutableListOf<String>()
        override fun getAnalytics() = object : Analytics {
            override fun notificationReceived(notification: PushProvider.ProviderNotification) { received += notification.assetId }
            override fun notificationOpened(notification: PushProvider.ProviderNotification) {}
            override fun legacyUserChangedPushPermissionState(isEnabled: Boolean) {}
        }
    }

    private val context: App = ApplicationProvider.getApplicationContext()
    private val notifications = context.getSystemService(NotificationManager::class.java)
    private val intents = PendingIntentFactory(context)

    @Before
    fun ioOnCallingThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * The tags set on UAirship's channel.
     */
    private fun tags() = UAirship.shared().channel.tags

    @Test
    fun setUpAndStartRegistersForBreakingNews() {
        val service = setUpPushService(context, intents)
        service.start()

        // Starting creates these three channels, and only breaking_news is checked for high
        // importance.
        assertEquals(setOf("playback", "breaking_news", "slow_news"), notifications.notificationChannels.map { it.id }.toSet())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("breaking_news").importance)
        assertTrue(service.configurator.isEnabled)
        assertEquals(setOf("breaking-news"), tags())
        assertTrue(service.legacyConfigurator.isConfiguredEnabled)
    }

    @Test
    fun disableAndEnableReachTheProvider() {
        val service = setUpPushService(context, intents)

        // disable emits false, turns user notifications off, removes the breaking-news tag and
        // marks the legacy configurator as disabled.
        assertFalse(service.disable().blockingFirst())
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
        assertEquals(emptySet<String>(), tags())
        assertFalse(service.legacyConfigurator.isConfiguredEnabled)

        // enable emits true and restores both user notifications and the tag.
        assertTrue(service.enable().blockingFirst())
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        assertEquals(setOf("breaking-news"), tags())
    }

    @Test
    fun testModeAddsTheSandboxTag() {
        // With the internal push preference on, enabling adds sandbox-test alongside
        // breaking-news.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.pref_key_internal_enable_push_notifications), true).apply()

        setUpPushService(context, intents).enable().blockingFirst()

        assertEquals(setOf("sandbox-test", "breaking-news"), tags())
    }

    @Test
    fun legacyDevicesStartOnlyWhenSwitchedOn() {
        // Impersonating Android N with the push preference off makes start leave notifications off
        // and create only the playback channel.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.pref_key_push_impersonate_android_n), true)
            .putBoolean(context.getString(R.string.pref_key_push_notifications), false).apply()

        setUpPushService(context, intents).start()

        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
        assertEquals(listOf("playback"), notifications.notificationChannels.map { it.id })
    }

    @Test
    fun deliveredPushIsPostedOnItsChannelAndReported() {
        setUpPushService(context, intents).start()
        // The sound value also ends the asset id. The assertions show that "true" posts on
        // breaking_news and "false" on slow_news.
        val push = { sound: String -> UAirship.shared().pushManager.deliverPush(PushMessage(bundleOf(
            PushMessage.EXTRA_ALERT to "Headline", "assetId" to "/news/$sound", "sound" to sound))) }

        push("true")
        push("false")
        // Idling the main looper lets the notifications be posted before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(notifications).allNotifications
        assertEquals(listOf("breaking_news", "slow_news"), posted.map { it.channelId })
        // The last intent saved in the tap's PendingIntent opens DeepLinkingActivity and carries
        // the pushed notification as a parcelable extra.
        val tap = shadowOf(posted[0].contentIntent).savedIntents.last()
        assertEquals(DeepLinkingActivity::class.java.name, tap.component!!.className)
        assertEquals("/news/true", tap.getParcelableExtra<PushNotification>("extraNotification")!!.assetId)
        // Both pushes are reported to analytics in delivery order.
        assertEquals(listOf("/news/true", "/news/false"), context.received)
    }
}
