/*
 * Opens the video wall activity on a feed served by a local ContentServer from a temporary folder,
 * then waits until the wall shows the clips, expecting a duplicated clip to appear once.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.videowall.R
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class ChrysalisVideoWallActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * lazy delays creating and starting the server until first use, after the TemporaryFolder rule
     * has made folder.root available; the first use is the port lookup for the intent.
     */
    private val server by lazy { ContentServer(folder.root.toPath(), 0).apply { start() } }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds one feed item whose id, url, text and media source all derive from the given id.
     */
    private fun story(id: String) = """{"type": "VideoPortraitStory", "id": "$id", "url": "/video/$id", "text": "Clip $id",
        "media": {"source": {"id": "$id", "type": "VIDEO", "isLive": false, "canAutoPlay": true, "duration": 30000}}}"""

    @Test
    fun wallShowsTheVideosOfItsPage() {
        // The feed lists clip-1, clip-2 and clip-1 again: three entries with two distinct ids.
        File(folder.newFolder("abl"), "videos.json").writeText(
            """{"items": [${story("clip-1")}, ${story("clip-2")}, ${story("clip-1")}], "metadata": {"name": "Videos"}, "trackers": []}"""
        )
        // As the video presentation destination opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChrysalisVideoWallActivity::class.java)
            .putExtra(ChrysalisVideoWallActivity.EXTRA_URL, "http://localhost:${server.port()}/abl?page=videos")
        val activity = Robolectric.buildActivity(ChrysalisVideoWallActivity::class.java, intent).setup().get()

        val wall = activity.findViewById<RecyclerView>(R.id.videoWall_recyclerView)
        // Items arrive asynchronously, so the test polls for the text.
        waitFor { wall.texts().contains("Clip clip-2") }
        // The repeated clip is shown once.
        waitFor { wall.adapter!!.itemCount == 2 }
    }
}
