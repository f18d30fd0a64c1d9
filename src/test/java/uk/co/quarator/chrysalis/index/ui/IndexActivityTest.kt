/*
 * Provides helpers that write ABL pages into a folder served by ContentServer and wait for their
 * two cards. These helpers check the index screen, the discovery home and the home top bar. A page
 * file lives at abl/<page>.json under the root, answered for the matching page query. The home
 * test replaces the JVM-wide default ProxySelector so the home's fixed feed url reaches the local
 * server. The previous selector is saved when the test instance is built and restored in tearDown.
 */
package uk.co.quarator.chrysalis.index.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.common.ui.compose.HomeTopBar
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

/** An ABL page of the given items, as the content stand-in serves it. */
fun writePage(root: File, page: String, vararg items: String) = File(root.resolve("abl").apply { mkdirs() }, "$page.json")
    .writeText(items.joinToString(prefix = """{"items": [""", postfix = """], "metadata": {"name": "$page"}, "trackers": []}"""))

/** A feed of two cards, as the content stand-in serves it for an ABL page. */
fun writeFeed(root: File, page: String) = writePage(root, page,
    *listOf("LARGE_PROMO_CARD" to "Storm closes the harbour", "SMALL_HORIZONTAL_PROMO_CARD" to "Beach reopens").map { (style, text) ->
        """{"type": "StoryPromo", "style": "$style", "languageCode": "en-gb", "text": "$text", "link": {"destinations":
        [{"sourceFormat": "ABL", "url": "/abl?page=x", "id": "x", "presentation": {"type": "SINGLE_RENDERER", "canShare": true}}], "trackers": []}}"""
    }.toTypedArray()
)

/**
 * Blocks until both card texts written by writeFeed appear under the article_content view; the two
 * strings here must stay in step with writeFeed.
 */
fun Activity.waitForCards() {
    val list = findViewById<View>(R.id.article_content)
    waitFor { list.texts().containsAll(listOf("Storm closes the harbour", "Beach reopens")) }
}

@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ContentServer
    /**
     * Captured at construction, before any test swaps it, so tearDown can put the JVM-wide
     * selector back after every test.
     */
    private val previous = ProxySelector.getDefault()

    @Before
    fun setUp() {
        server = ContentServer(folder.root.toPath(), 0).apply { start() }
    }

    @After
    fun tearDown() {
        // Restoring first keeps later tests from sending requests through this test's proxy, whose
        // server is stopped on the next line.
        ProxySelector.setDefault(previous)
        server.stop()
    }

    @Test
    fun indexShowsTheCardsOfItsPage() {
        writeFeed(folder.root, "world")
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndexActivity::class.java)
            .putExtra(IndexActivity.EXTRA_CONTENT_URLS, arrayOf("http://localhost:${server.port()}/abl?page=world"))
        // The urls extra takes an array; one page url gives one page whose cards are waited for.
        Robolectric.buildActivity(IndexActivity::class.java, intent).setup().get().waitForCards()
    }

    @Test
    fun homeShowsTheDiscoveryFeed() {
        // The home's feed url names localhost:8080: the stand-in answers for it as the proxy.
        ProxySelector.setDefault(object : ProxySelector() {
            // Every uri, whatever its host, goes to the local server as an HTTP proxy, which then
            // receives the absolute url in the request line.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", server.port())))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        writeFeed(folder.root, "discovery")
        Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get().waitForCards()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun homeTopBarShowsTheAccountButton() = runComposeUiTest {
        setContent { HomeTopBar(onScrollToTop = {}, onAccount = {}) }
        onNodeWithContentDescription("Your account").assertExists()
    }
}
