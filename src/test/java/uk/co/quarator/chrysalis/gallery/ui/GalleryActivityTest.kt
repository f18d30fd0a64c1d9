/*
 * Opens GalleryActivity on one picture of a three-image ABL page and checks the pager's size and
 * start position. setUp routes RxJava's io scheduler to the trampoline so loading runs on the
 * calling thread. It then writes the page JSON straight into the abl folder the ContentServer
 * serves and starts the server; tearDown stops it and resets the Rx hooks.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.content.Intent
import android.os.Looper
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
import uk.co.quarator.chrysalis.gallery.R

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ContentServer

    /**
     * One Image item whose link is a GALLERY destination carrying the same id as its itemId; the
     * id also names the image file and the caption.
     */
    private fun image(id: String) = """{"type": "Image", "source": {"url": "/images/$id.png", "sizingMethod": {"type": "NO_WIDTH"}},
        "link": {"destinations": [{"sourceFormat": "ABL", "url": "$id", "id": "$id", "presentation": {"type": "GALLERY", "itemId": "$id"}}], "trackers": []},
        "metadata": {"caption": "Picture $id"}}"""

    @Before
    fun setUp() {
        // Must be set before the activity subscribes. Without it the page would load on a
        // background thread and the asserts could run before it arrives.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        File(folder.newFolder("abl"), "harbour.json").writeText(
            """{"items": [${listOf("photo-1", "photo-2", "photo-3").joinToString { image(it) }}],
            "metadata": {"name": "The harbour in pictures"}, "trackers": []}"""
        )
        server = ContentServer(folder.root.toPath(), 0).apply { start() }
    }

    @After
    fun tearDown() {
        server.stop()
        // Resets the scheduler hook so later tests get RxJava's usual io scheduler again.
        RxJavaPlugins.reset()
    }

    @Test
    fun galleryOpensOnTheSelectedImage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryActivity::class.java)
            .putExtra("arg_content_id", "http://localhost:${server.port()}/abl?page=harbour")
            .putExtra("extra_selected_id", "photo-2")
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager2>(R.id.chrysalis_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        // photo-2 is the second of three images, so selecting it puts the pager at index 1.
        assertEquals(1, pager.currentItem)
    }
}
