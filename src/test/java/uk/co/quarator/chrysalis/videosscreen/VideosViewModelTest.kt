/*
 * Fetches the videos feed through a VideosViewModel built from the real core component and checks
 * the promo card texts in the fetched state. A replaced ProxySelector routes HTTP to a local
 * ContentServer. The previous ProxySelector is captured when the test instance is built and
 * restored after the test.
 */
package uk.co.quarator.chrysalis.videosscreen

import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.index.ui.writeFeed
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class VideosViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val previous = ProxySelector.getDefault()

    @After
    fun tearDown() = ProxySelector.setDefault(previous)

    @Test
    fun videosTabFetchesTheVideosFeed() {
        // The server is created inside the test because the temporary folder exists only once the
        // rule has run.
        val server = ContentServer(folder.root.toPath(), 0).apply { start() }
        // The feed url names localhost:8080: the stand-in answers for it as the proxy.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", server.port())))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        // writeFeed puts a feed named videos in the folder, and the test expects its two stories
        // by their text.
        writeFeed(folder.root, "videos")
        val core = provideCoreComponent(ApplicationProvider.getApplicationContext())
        // The lambda argument always returns null.
        val viewModel = VideosViewModel(core.fetchRubikContentUseCase, core.rxJavaScheduler, AblFeedUrlBuilder(core.context),
            { _, _ -> null }, core.trackingService, CurrentTime(), core.refreshUseCase)

        viewModel.fetch()

        // fetch works asynchronously, so state is polled until it becomes Fetched.
        waitFor { viewModel.state.value is ViewContract.Fetched }
        val items = (viewModel.state.value as ViewContract.Fetched).items
        // Each item is cast to PromoCard, so an item of another type would fail the cast.
        assertEquals(listOf("Storm closes the harbour", "Beach reopens"), items.map { (it as PromoCard).text })
        server.stop()
    }
}
