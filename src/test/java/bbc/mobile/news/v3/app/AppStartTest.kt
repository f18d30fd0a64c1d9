/*
 * Starts the whole app under Robolectric against the example content server and checks the home
 * screen. The server is shared by the class: serve replaces the JVM's default ProxySelector with
 * one that sends every URI through an HTTP proxy at the server's port. stop restores the machine's
 * selector, stops the server and clears the database manager's singleton. Other test classes call
 * serve and stop from their own class hooks to share this setup.
 */
package bbc.mobile.news.v3.app

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.database.DatabaseManager
import com.google.android.material.tabs.TabLayout
import contentserver.ContentServer
import contentserver.exampleServer
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app started as Android starts it: its Application, then the launcher and what it opens. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: ContentServer
        /**
         * Read when the companion initialises, before serve replaces it, so stop can put it back.
         */
        private val machineProxies = ProxySelector.getDefault()

        /** The content stand-in on a free port, reached by the app's localhost:8080 URLs through the proxy selector. */
        @BeforeClass @JvmStatic
        fun serve() = serve(exampleServer())

        /**
         * Takes any ContentServer, so a caller can serve other content in the same way.
         */
        fun serve(content: ContentServer) {
            server = content
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", server.port())))
                override fun connectFailed(uri: URI, address: SocketAddress, e: java.io.IOException) = Unit
            })
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Restored first, so later requests in the process no longer go to the stopped
            // server's port.
            ProxySelector.setDefault(machineProxies)
            server.stop()
            // Follows are kept in the process-wide database manager: the next test opens its own database.
            DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun opensTheHomeScreenWithTheFirstTabsStories() {
        val home = launchApp().last()
        assertEquals(TopLevelActivity::class.java, home.javaClass)
        assertTrue(visibleTexts(home).containsAll(listOf("Top Stories", "My News", "Storm reaches the coast")))
    }

    @Test
    fun theShippedPolicyOffersSearchAndTheNewstreamOnTheFrontPage() {
        val home = launchApp().last()
        assertTrue(shadowOf(home).optionsMenu.findItem(R.id.action_search).isVisible)
        // The count label is the string resource with 2 formatted in, matching the two newstream
        // stories of the example content.
        assertTrue(visibleTexts(home).containsAll(listOf("Watch", home.getString(R.string.cubit_videos_of_the_count, 2))))
    }

    @Test
    fun theMostReadTabShowsItsStories() {
        val home = launchApp().last()
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Most Read" }.view.performClick()
        settle(home)
        assertTrue(visibleTexts(home).contains("Storm reaches the coast"))
    }
}
