/*
 * Checks that DiffableImageLoader requests both the full image URL and the thumbnail URL held by a
 * ColorResLoadState. A local MockWebServer records which paths are asked for.
 */
package uk.co.quarator.cubit.glide

import android.view.ViewGroup
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.cubit.adapter.util.ColorResLoadState

@RunWith(RobolectricTestRunner::class)
class DiffableImageLoaderTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun loadingAnImageRequestsItAndItsThumbnail() {
        // Both requests are answered with 404, because the test looks only at which paths are
        // requested, not at what gets drawn.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(404)) }
        val context = RuntimeEnvironment.getApplication()
        val imageView = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(320, 180) }

        DiffableImageLoader(context, 100).loadImage(
            imageView,
            server.url("/image/320").toString(),
            ColorResLoadState(context, android.R.color.darker_gray, server.url("/image/100").toString())
        )

        // The two requests may arrive in either order, so their paths are compared as a set. A
        // takeRequest that times out after 10 seconds returns null and fails the comparison.
        val paths = List(2) { server.takeRequest(10, TimeUnit.SECONDS)?.path }.toSet()
        assertEquals(setOf("/image/320", "/image/100"), paths)
    }
}
