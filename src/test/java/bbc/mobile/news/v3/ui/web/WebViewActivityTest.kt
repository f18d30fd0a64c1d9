/*
 * Checks that WebViewActivity loads the URL it is given with the counter name added as a
 * counter_name query parameter. The WebView is the first child of the content view, and
 * Robolectric's shadow reports the last URL it loaded.
 */
package bbc.mobile.news.v3.ui.web

import android.app.Application
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsThePageWithItsCounterName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = WebViewActivity.createIntent(app, Uri.parse("http://localhost:8080/page"), "news.page")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The input URL has no query, so "news.page" is joined with '?', giving
        // ".../page?counter_name=news.page".
        assertEquals("http://localhost:8080/page?counter_name=news.page", shadowOf(web).lastLoadedUrl)
    }
}
