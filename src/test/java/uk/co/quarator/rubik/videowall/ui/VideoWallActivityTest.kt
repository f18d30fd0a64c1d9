package uk.co.quarator.rubik.videowall.ui

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.rubik.ScreensTestApp
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class VideoWallActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun wallOpenedForAVideoShowsItAndItsVideoSeeAlsos() {
        // As v3's ItemActions opens a video item from its screen when the wall is available.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoWallActivity.start(screen, "Videos", "/cps/news/av/world-3", bbc.mobile.news.v3.R.style.AppTheme_NoActionBar_Black)
        val activity = Robolectric.buildActivity(VideoWallActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.videoWall_recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        waitFor { list.texts().containsAll(listOf("Watch: storm surge floods the harbour", "The storm from above")) }
        assertEquals("Videos", activity.findViewById<Toolbar>(R.id.videoWall_toolbar).title)
    }
}
