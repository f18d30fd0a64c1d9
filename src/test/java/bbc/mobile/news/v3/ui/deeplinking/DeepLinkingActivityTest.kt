package bbc.mobile.news.v3.ui.deeplinking

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.push.PushNotification
import contentserver.ContentServer
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class DeepLinkingActivityTest {
    private lateinit var server: ContentServer

    /** The content stand-in at the app's localhost:8080, on a network with internet. */
    @Before
    fun serve() {
        server = ContentServer(Paths.get("stubs/contentserver/example"), 8080).apply { start() }
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun pushTapOpensItsStory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = DeepLinkingActivity.createIntent(app, PushNotification(1, "/news/world-1", "Storm reaches the coast", 0L))
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        waitFor { activity.isFinishing && shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SingleItemArticleActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("/cps/news/world-1"), opened.extras!!.keySet().map { opened.extras!!.get(it) })
    }
}
