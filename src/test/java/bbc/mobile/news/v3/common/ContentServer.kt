package bbc.mobile.news.v3.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource

/**
 * Serves [bodies] by path and query (e.g. "/policy") to every client of the app: the machine's proxy
 * selector points at this server while a test runs, so the URLs of the bundled policy
 * (localhost:8080) reach it. Unknown paths answer 404. Also sets what the app start sets up:
 * the context factory, and main-thread work running in place.
 */
class ContentServer : ExternalResource() {
    val bodies = mutableMapOf<String, String>()
    val paths = mutableListOf<String>()
    val context: Context get() = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val previous = ProxySelector.getDefault()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestLine.split(" ")[1].substringAfter("localhost:8080")
                synchronized(paths) { paths.add(path) }
                return bodies[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        ContextManager.setContextFactory { context }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxAndroidPlugins.reset()
        ProxySelector.setDefault(previous)
        server.shutdown()
    }
}
