package bbc.mobile.news.v3.ui.index

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.BBCNewsApp
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A topic's index opened as IndexLauncher opens it, followed from its menu. */
@RunWith(RobolectricTestRunner::class)
class NewsIndexActivityTest {
    companion object {
        private lateinit var server: ContentServer
        private val machineProxies = ProxySelector.getDefault()

        @BeforeClass @JvmStatic
        fun serve() {
            server = exampleServer()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", server.port())))
                override fun connectFailed(uri: URI, address: SocketAddress, e: java.io.IOException) = Unit
            })
        }

        @AfterClass @JvmStatic
        fun stop() {
            ProxySelector.setDefault(machineProxies)
            server.stop()
        }
    }

    @Test
    fun showsTheTopicAndFollowsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        IndexLauncher().launch("/cps/news/world", "World", Navigation.ReferralSource.values()[0])
        val index = Robolectric.buildActivity(NewsIndexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle(index)
        assertTrue(visibleTexts(index).containsAll(listOf("World", "Follow", "Storm reaches the coast")))
        shadowOf(index).clickMenuItem(R.id.menu_follow)
        settle(index)
        val followed = BBCNewsApp.get().applicationInjector.followManager().getFollowed().blockingFirst()
        assertEquals(listOf("/cps/news/world"), followed.followed.map { it.id })
    }
}
