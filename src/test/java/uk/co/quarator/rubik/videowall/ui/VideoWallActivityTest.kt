/*
 * Opens VideoWallActivity the way a video item is opened from another screen, then waits until the
 * wall has loaded from the class-wide test server. It checks the wall's two items and its toolbar
 * title. The server is started once before all tests in the class and stopped after them.
 */
package uk.co.quarator.rubik.videowall.ui

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class VideoWallActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun wallOpenedForAVideoShowsItAndItsVideoSeeAlsos() {
        online()
        // As v3's ItemActions opens a video item from its screen when the wall is available.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoWallActivity.start(screen, "Videos", "/cps/news/av/world-3", bbc.mobile.news.v3.R.style.AppTheme_NoActionBar_Black)
        // start() only records the Intent. The wall activity is then built from that Intent, taken
        // from the launching screen's shadow.
        val activity = Robolectric.buildActivity(VideoWallActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.videoWall_recyclerView)
        // The list fills after an asynchronous load, so both checks are made through waitFor:
        // first that there are two items, the video and its see-also, then that both titles are
        // shown.
        waitFor { list.adapter!!.itemCount == 2 }
        waitFor { list.texts().containsAll(listOf("Watch: storm surge floods the harbour", "The storm from above")) }
        // The toolbar title is the title passed to start().
        assertEquals("Videos", activity.findViewById<Toolbar>(R.id.videoWall_toolbar).title)
    }
}
