/*
 * Exercises the media controls layer over a player under Robolectric. The first test launches the
 * demo activity through its own intent and checks the shown length and the play/pause icon before
 * and after a tap. The second builds a player directly, binds ChameleonMediaUILayer to it and
 * loads a clip with zero duration. It passes only if two seconds of main-looper time run without
 * an exception.
 */
package uk.co.quarator.chrysalis.smpuidemo

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.mediauicontrols.ChameleonMediaUILayer
import uk.co.quarator.chrysalis.mediauicontrols.R
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SMPUIActivityTest {
    @Test
    fun demoPlaysTheClipUnderTheChrysalisControls() {
        val activity = Robolectric.buildActivity(
            SMPUIActivity::class.java, SMPUIActivity.newIntent(ApplicationProvider.getApplicationContext())
        ).setup().get()
        // Idling runs the work the activity posted while starting, so the controls show the loaded
        // clip.
        shadowOf(Looper.getMainLooper()).idle()

        // 01:27 is the clip length as minutes and seconds.
        assertEquals("01:27", activity.findViewById<TextView>(R.id.media_ui_video_length_seconds_textview).text)
        val playPause = activity.findViewById<ImageView>(R.id.media_ui_video_play_pause_button)
        // The pause icon shows while the clip plays; createdFromResId names the resource the
        // drawable was loaded from.
        assertEquals(R.drawable.ic_pause, shadowOf(playPause.drawable).createdFromResId)

        playPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One tap pauses the clip, so the icon turns to play.
        assertEquals(R.drawable.ic_play, shadowOf(playPause.drawable).createdFromResId)
    }

    @Test
    fun progressOfAClipWithNoKnownLengthIsShownWithoutCrashing() {
        val activity = Robolectric.buildActivity(SMPUIActivity::class.java).setup().get()
        val smp = SMPBuilder.create(activity, "", "", UserInteractionStatisticsProvider.NULL).build()
        // The layer is bound to a fresh FrameLayout that is not attached to the activity, with
        // null as the last argument.
        ChameleonMediaUILayer(activity).bind(smp, FrameLayout(activity), null)
        smp.load(PlayRequest.create(MediaContentVpid("p0b6m2fn", null), MediaMetadata.MediaType.ONDEMAND,
            MediaMetadata.MediaAvType.VIDEO, object : AVStatisticsProvider {}).with(MediaDuration.fromMilliseconds(0)).build())
        // Advancing the looper two seconds lets progress updates run; there is no assertion, so
        // the test fails only if one of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
