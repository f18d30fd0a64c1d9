/*
 * Runs the search screen end to end. A replaced ProxySelector routes every HTTP request through a
 * local example server, SearchFragment is hosted in a bare activity, and the test submits queries
 * and waits for the results list or the error screen to show the expected text. The default
 * ProxySelector is saved when the test instance is built and restored in tearDown, where the
 * server is also stopped, so later tests in the same JVM are not routed here.
 */
package uk.co.quarator.chrysalis.search.ui

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.BBCNewsApp
import contentserver.exampleServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val server = exampleServer()
    private val previous = ProxySelector.getDefault()

    @After
    fun tearDown() {
        ProxySelector.setDefault(previous)
        server.stop()
    }

    @Test
    fun aQueryShowsTheStoriesFound() {
        // The search endpoint names localhost:8080: the stand-in answers for it as the proxy.
        ProxySelector.setDefault(object : ProxySelector() {
            // Every uri, whatever its host, is sent through the local server.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", server.port())))
            // Connection failures are ignored, so no fallback route is tried.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        // As the app does at start in chrysalis mode, it builds its CoreComponent, which the search graph is built on.
        ApplicationProvider.getApplicationContext<BBCNewsApp>().coreComponent
        // The theme is set before setup runs onCreate, so views inflated later resolve the
        // Chrysalis theme attributes.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.ChrysalisTheme) }
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchFragment()).commitNow()
        val list = activity.findViewById<View>(R.id.search_recycler_view)

        // true submits the query rather than only filling the field.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("harbour", true)

        // Results arrive asynchronously, so waitFor polls until the condition holds.
        waitFor { list.texts().contains("Watch: storm surge floods the harbour") }
        activity.findViewById<SearchView>(R.id.search_view).setQuery("zebra", true)
        // A query with no matches shows the error screen with the query in quotes.
        waitFor { activity.findViewById<View>(R.id.search_error_screen).texts().contains("No results for \"zebra\"") }
    }
}
