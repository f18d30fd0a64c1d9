/*
 * Follows a notification tap. PushIntentFactory wraps PushActionData in a pending intent, and the
 * intent saved in it starts DeepLinkSwitchActivity. That activity must start DeepLinkActivity with
 * the story URL as the resolve parameter and push-notification as the source, then finish itself.
 */
package uk.co.quarator.news.app

import android.app.Application
import airshipsupport.PushActionData
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.deeplink.ui.DeepLinkActivity
import uk.co.quarator.news.app.ui.PushIntentFactory

@RunWith(RobolectricTestRunner::class)
class DeepLinkSwitchActivityTest {
    @Test
    fun notificationTapOpensTheDeepLinkToItsStory() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The second field of PushActionData comes out below as the resolve query parameter.
        val tap = PushIntentFactory(context).newInstance(PushActionData("world-1", "http://localhost/news/world-1", "Storm", 7, 0, false))

        val switch = Robolectric.buildActivity(DeepLinkSwitchActivity::class.java, shadowOf(tap).savedIntent).setup().get()

        val opened = shadowOf(switch).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, opened.component!!.className)
        assertEquals("http://localhost/news/world-1", opened.data!!.getQueryParameter("resolve"))
        assertEquals("push-notification", opened.data!!.getQueryParameter("source"))
        // The switch activity only forwards the intent and closes.
        assertTrue(switch.isFinishing)
    }
}
