package uk.co.quarator.chrysalis.smpuidemo

import android.app.Application
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.mediauicontrols.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SMPUIActivityTest {
    @Test
    fun demoPlaysTheClipUnderTheChrysalisControls() {
        val activity = Robolectric.buildActivity(
            SMPUIActivity::class.java, SMPUIActivity.newIntent(ApplicationProvider.getApplicationContext())
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("01:27", activity.findViewById<TextView>(R.id.media_ui_video_length_seconds_textview).text)
        val playPause = activity.findViewById<ImageView>(R.id.media_ui_video_play_pause_button)
        assertEquals(R.drawable.ic_pause, shadowOf(playPause.drawable).createdFromResId)

        playPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_play, shadowOf(playPause.drawable).createdFromResId)
    }
}
