/*
 * Tests the vertical video screen against a local ContentServer that serves a two-clip feed from a
 * temporary folder. The activity must open on the index given in its intent and keep the page
 * swiped to after recreation. The player must route state callbacks to each bound row. setUp
 * writes the feed and starts the server, tearDown stops it and resets RxJava, and in between Rx io
 * work runs on the trampoline scheduler.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import contentserver.ContentServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.stats.DummyAVStatisticsProvider
import uk.co.quarator.chrysalis.verticalvideo.R
import uk.co.quarator.chrysalis.verticalvideo.player.VerticalVideoPlayer
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider
import uk.co.quarator.smpan.SMPObservable

@RunWith(RobolectricTestRunner::class)
class VerticalVideoActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Set in setUp, since the folder the server serves exists only once the TemporaryFolder rule
     * has run.
     */
    private lateinit var server: ContentServer

    /**
     * Builds one feed item whose id, url, text and media source all derive from the given id, with
     * a 30000 ms duration.
     */
    private fun story(id: String) = """{"type": "VideoPortraitStory", "id": "$id", "url": "/video/$id", "text": "Clip $id",
        "media": {"source": {"id": "$id", "type": "VIDEO", "isLive": false, "canAutoPlay": true, "duration": 30000}}}"""

    @Before
    fun setUp() {
        // The trampoline runs io work on the subscribing thread, so idling the main looper is
        // enough to finish a fetch.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The file sits at abl/shorts.json, which matches the abl path and the shorts page in the
        // url the tests request.
        File(folder.newFolder("abl"), "shorts.json").writeText(
            """{"items": [${story("clip-1")}, ${story("clip-2")}],
            "metadata": {"name": "Shorts"}, "trackers": []}"""
        )
        // Port 0 is passed, and the tests read the actual port back through server.port().
        server = ContentServer(folder.root.toPath(), 0).apply { start() }
    }

    @After
    fun tearDown() {
        server.stop()
        // Resetting removes the trampoline handler, so other tests see RxJava's default
        // schedulers.
        RxJavaPlugins.reset()
    }

    @Test
    fun opensOnTheFocusedVideoOfTheFeed() {
        // The last argument, 1, is the index of the clip to open on.
        val intent = VerticalVideoActivity.newIntent(
            ApplicationProvider.getApplicationContext(), "http://localhost:${server.port()}/abl?page=shorts", 1
        )
        val activity = Robolectric.buildActivity(VerticalVideoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager2>(R.id.chrysalis_pager)
        // Both feed items become pages, and the pager starts on index 1 as the intent asked.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun keepsTheSwipedToVideoWhenRecreated() {
        val intent = VerticalVideoActivity.newIntent(
            ApplicationProvider.getApplicationContext(), "http://localhost:${server.port()}/abl?page=shorts", 1
        )
        val controller = Robolectric.buildActivity(VerticalVideoActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // false moves without animation, so the position changes at once.
        controller.get().findViewById<ViewPager2>(R.id.chrysalis_pager).setCurrentItem(0, false)

        // Recreation reuses the same intent, which still asks for index 1, so expecting 0
        // afterwards shows that the swiped position wins.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, controller.get().findViewById<ViewPager2>(R.id.chrysalis_pager).currentItem)
    }

    @Test
    fun onlyTheLastBoundRowHearsThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val player = VerticalVideoPlayer(context, SmpAgentConfig("News", "1.0", "1"), DummyAVStatisticsProvider.Factory(),
            LoggingUserInteractionStatisticsProvider())
        val heard = mutableListOf<String>()
        // Each id is bound in turn to a new container, with a listener that records the id when
        // playing is reported.
        listOf("clip-1", "clip-2").forEach { id ->
            player.bindPlayer(id, null, 30000, FrameLayout(context), object : SMPObservable.PlayerState.Playing {
                override fun playing() { heard += id }
                override fun leavingPlaying() = Unit
            })
            // Idling after each bind lets that row's playing callback arrive before the next bind.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each id appears once, in bind order, so binding clip-2 did not report playing to
        // clip-1's listener again.
        assertEquals(listOf("clip-1", "clip-2"), heard)
    }
}
