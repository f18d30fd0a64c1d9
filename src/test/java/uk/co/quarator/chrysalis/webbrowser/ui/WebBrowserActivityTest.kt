/*
 * Checks how WebBrowserActivity handles urls. An in-app page loads in its WebView and its address
 * becomes the action bar subtitle. Links on other hosts are handed to another activity, and an
 * external url goes straight to a viewer and closes the activity. Robolectric's shadows expose the
 * last loaded url, the installed WebViewClient and the next started activity.
 */
package uk.co.quarator.chrysalis.webbrowser.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.webbrowser.R

@RunWith(RobolectricTestRunner::class)
class WebBrowserActivityTest {
    /**
     * Launches the activity with the url and is_external extras set on its intent.
     */
    private fun open(url: String, external: Boolean) = Robolectric.buildActivity(
        WebBrowserActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), WebBrowserActivity::class.java)
            .putExtra("url", url).putExtra("is_external", external)
    ).setup().get()

    /**
     * Builds a minimal main-frame GET request with a user gesture and no headers, so only the url
     * differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageLoadsInTheAppAndOnlyTheAppsDomainsStay() {
        val activity = open("https://www.quarator.co.uk/news/help", external = false)
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.quarator.co.uk/news/help", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // The client's page-finished callback is invoked directly, and the finished url becomes
        // the subtitle.
        client.onPageFinished(webView, "https://www.quarator.co.uk/news/help")
        assertEquals("https://www.quarator.co.uk/news/help", activity.supportActionBar?.subtitle)

        // false keeps a link to another of the app's hosts inside the WebView, and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://m.quarator.com/sport")))
        assertNull(shadowOf(activity).nextStartedActivity)
        // true means the client took the link over: a link to an outside host is opened through a
        // started activity carrying that uri.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/elsewhere")))
        assertEquals(Uri.parse("https://example.org/elsewhere"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun externalPageGoesToTheDevicesBrowser() {
        val activity = open("https://example.org/outside", external = true)
        val started = shadowOf(activity).nextStartedActivity
        // With is_external true, the page is not shown in the app: an ACTION_VIEW intent for the
        // url is started and the activity finishes.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/outside"), started.data)
        assertTrue(activity.isFinishing)
    }
}
