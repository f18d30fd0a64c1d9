/*
 * Provides a JUnit rule and a partial app graph for unit tests. before() installs a dispatcher
 * that looks up bodies by path, starts the mock server, routes every connection through it, resets
 * the database singleton and makes Rx main and io work run in place; after() undoes each of these.
 * The policy fetcher is created lazily and shared by the endpoint provider and the app
 * configuration. itemFetcher and followManager build fresh objects from those on each call. Tests
 * fill bodies before fetching and read paths afterwards.
 */
package bbc.mobile.news.v3.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.common.endpoints.ProductionEndpointsConfiguration
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcher
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider_Factory
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory
import bbc.mobile.news.v3.model.content.ItemContent
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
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
 * the context factory, main-thread and io work running in place, and a database manager for this
 * test's files; and the policy part of the app's
 * graph, built through its generated factories.
 */
class TestServer : ExternalResource() {
    /**
     * Keys must match the requested path and query exactly, encoding included, e.g.
     * "/item?cps_id=/cps/news/world-1"; any other spelling answers 404.
     */
    val bodies = mutableMapOf<String, String>()
    /**
     * Every request is appended in arrival order, duplicates included, under a lock on this list,
     * because requests arrive on the server's threads.
     */
    val paths = mutableListOf<String>()
    /**
     * Re-read on every access rather than captured when the rule is built.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val gson = GsonModule_ProvideGsonFactory.provideGson()
    /**
     * Lazy, like the graph pieces below, so it is built on first use inside a test, after before()
     * has set up the context factory.
     */
    val httpFactory by lazy { OkHttpClientFactory(context, "http", { true }) }
    /**
     * One fetcher per rule instance; endpointProvider and appConfiguration both wrap this same
     * instance.
     */
    val policyFetcher by lazy {
        val extractor = PolicyFetcherModule_ProvideExtractorFactory.provideExtractor(gson)
        PolicyFetcherModule_ProvidePolicyFetcherFactory.providePolicyFetcher(
            PolicyFetcherModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, extractor),
            PolicyFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(httpFactory, extractor),
            ProductionEndpointsConfiguration())
    }
    /**
     * Every fetcher built by this rule and the tests looks up endpoint URLs, TTLs and flag states
     * through this provider.
     */
    val endpointProvider by lazy { PolicyEndpointProvider_Factory.newInstance(ProductionEndpointsConfiguration(), policyFetcher) }
    val appConfiguration by lazy { PolicyConfigurationProvider_Factory.newInstance(policyFetcher) }

    /** The "item-fetcher" (CONTENT) or the "item-resolver" (RESOLVER) of ItemFetcherModule. */
    fun itemFetcher(resolver: Boolean): ItemFetcher<ItemContent> {
        // Fresh repositories are built on each call; the two variants share everything except the
        // final factory.
        val deserialiser = ItemFetcherModule_ProvideExtractorFactory.provideExtractor(gson)
        // The network repository is wrapped in a flagpole modifier fed by the endpoint provider.
        val network = ItemFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(httpFactory, deserialiser,
            ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.provideEndpointFlagpoleModifier(endpointProvider))
        val asset = ItemFetcherModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, deserialiser)
        // resolver=true fetches by web address, and false fetches by content id.
        return if (resolver) ItemFetcherModule_ProvideItemResolverFactory.provideItemResolver(endpointProvider, network, asset)
        else ItemFetcherModule_ProvideItemFetcherFactory.provideItemFetcher(endpointProvider, network, asset)
    }

    /** A follow manager over the app database, as FollowManagerModule builds it. */
    fun followManager(): FollowManager {
        // Each call builds a new manager over the same database, so a second call behaves like an
        // app restart.
        val topics = FollowTopicsFetcherModule_ProvideFetcherFactory.provideFetcher(endpointProvider,
            FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(httpFactory,
                endpointProvider, FollowTopicsFetcherModule_ProvideExtractorFactory.provideExtractor(gson)))
        return FollowManagerModule_ProvideFollowManagerFactory.provideFollowManager(
            FollowManagerModule_ProvideDataSourceFactory.provideDataSource(context), appConfiguration, topics)
    }

    /**
     * start() with no port picks a free one, and the proxy selector below reads the port back.
     */
    private val server = MockWebServer()
    /**
     * Captured when the rule is constructed and restored in after().
     */
    private val previous = ProxySelector.getDefault()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestLine.split(" ")[1].substringAfter("localhost:8080")
                synchronized(paths) { paths.add(path) }
                // Paths with no entry in bodies get a 404.
                return bodies[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // The server must be started before the selector below is installed, because select reads
        // its host name and port.
        server.start()
        ProxySelector.setDefault(object : ProxySelector() {
            // Every URI, whatever its host, goes to this server as an HTTP proxy.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        // App code that asks ContextManager for a context gets Robolectric's application.
        ContextManager.setContextFactory { context }
        // The private static instance is cleared by reflection, so the next use builds a manager
        // rather than reusing one from an earlier test.
        DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Trampoline runs scheduled work on the calling thread, so blockingFirst in tests returns
        // without waiting on other threads.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        // Clears the context factory again so it does not outlive the test.
        ContextManager.setContextFactory { null }
        RxAndroidPlugins.reset()
        // Resetting also clears any io handler a test swapped in, such as FollowManagerTest's
        // TestScheduler.
        RxJavaPlugins.reset()
        ProxySelector.setDefault(previous)
        server.shutdown()
    }
}
