/*
 * Wires the media player and the notification parts through their module providers, then plays
 * requests and reads what the notification service was asked to do from the shadow application.
 * Each notification shown arrives as a started-service intent carrying the built Notification as
 * an extra, and stopping playback shows up as a stopped service. The binder is bound before each
 * test with the playback channel and a notification style. The main looper is idled after each
 * player call so state changes reach the observer before the asserts.
 */
package uk.co.quarator.rubik.medianotification

import android.app.Application
import android.app.Notification
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.mediaplayer.R
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.service.MediaNotificationService
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

@RunWith(RobolectricTestRunner::class)
class MediaNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val smp = MediaPlayerModule.providesSMP(app, SmpAgentConfig("News", "1.0", "1"), UserInteractionStatisticsProvider.NULL, emptySet())
    /**
     * The same smp instance feeds the observer and later the binder, so the notification and the
     * test act on one player.
     */
    private val observer = MediaNotificationModule.provideBroadcastObserver(MediaNotificationModule.provideInteractionObserver(smp))
    private val controller = MediaNotificationServiceController(MediaNotificationServiceLauncher(app), MediaNotificationModule.provideBroadcast(app), observer)

    @Before
    fun bind() {
        MediaNotificationModule.provideBinder(MediaNotificationBinder(smp, SMPStateObserver(controller)))
            .bind("playback", NotificationStyle(R.drawable.ic_stat_notify, R.color.rubik_bbc_postbox))
    }

    @Test
    fun audioShowsTheNotificationWhoseButtonPausesAndStoppingClearsIt() {
        smp.load(request(MediaMetadata.MediaAvType.AUDIO))
        shadowOf(Looper.getMainLooper()).idle()
        val playing = shownNotification()
        // While audio plays, the notification's first action is Pause.
        assertEquals("Pause", playing.actions[0].title)

        // Sending the action's PendingIntent pauses the player, after which the next
        // notification's first action is Play.
        playing.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Play", shownNotification().actions[0].title)

        smp.stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Stopping the player stops the notification service rather than showing another
        // notification.
        assertEquals(MediaNotificationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun videoShowsNoNotification() {
        smp.load(request(MediaMetadata.MediaAvType.VIDEO))
        shadowOf(Looper.getMainLooper()).idle()
        // A video load starts no service, so no notification is shown.
        assertNull(shadowOf(app).nextStartedService)
    }

    private fun shownNotification(): Notification {
        val intent = shadowOf(app).nextStartedService
        assertEquals(MediaNotificationService::class.java.name, intent.component?.className)
        // The Notification is read from the service intent's EXTRA_NOTIFICATION, and the !! fails
        // the test if it is missing.
        return IntentCompat.getParcelableExtra(intent, MediaNotificationService.EXTRA_NOTIFICATION, Notification::class.java)!!
    }

    /**
     * Audio and video requests use the same vpid, and only the av type differs.
     */
    private fun request(avType: MediaMetadata.MediaAvType) =
        PlayRequest.create(MediaContentVpid("p0audio", null), MediaMetadata.MediaType.ONDEMAND, avType, object : AVStatisticsProvider {}).build()
}
