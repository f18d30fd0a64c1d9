/*
 * Builds a RemoteConfigInteractor the way the app's module wires it. It uses an asset repository,
 * a TTL-cached network repository whose OkHttp client sends all traffic through a MockWebServer
 * acting as an HTTP proxy, the production endpoints configuration and Observable.just(false). Each
 * test queues either a policy body or a 500 response before building the interactor. It then reads
 * the policy, an endpoint's config and the endpoints' flag states.
 */
package com.quarator.news.remoteconfiguration

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import com.quarator.news.remoteconfiguration.endpoint.ProductionEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import io.reactivex.Observable
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource

/** The policy as RemoteConfigModule builds it: bundled asset first, then the POLICY endpoint it names. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigInteractorTest {

    // The asset points at localhost:8080 (the content stand-in); the client reaches this server as its proxy.
    private val server = MockWebServer()

    /**
     * Shuts down the server after each test.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds new repositories, so their caches start empty.
     */
    private fun interactor(): RemoteConfigInteractor {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val deserialiser = GsonDeserialiser(Gson(), Policy::class.java)
        // Because the server is a proxy, requests for localhost:8080 reach it with absolute URLs
        // in their request lines.
        val client = OkHttpClient.Builder().proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port))).build()
        return RemoteConfigInteractor(
            RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser).cache(CacheFirstResponse()).build(),
            RepositoryBuilder(OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
                .cache(CacheWithTTL({ System.currentTimeMillis() })).build(),
            ProductionEndpointsConfiguration(context),
            Observable.just(false))
    }

    @Test
    fun fetchesThePolicyTheAssetNamesAndLooksUpEndpointsInIt() {
        // In this policy, content is flagged green with a 30 s TTL, layout is flagged red and the
        // flavour is arabic.
        server.enqueue(MockResponse().setBody("""{"version":2.0,"flavour":"arabic","endpoints":{
            "content":{"flag":"green","ttl":30,"href":"http://localhost:8080/v2/content{cps_id}?f={app_flavour}"},
            "layout":{"flag":"red","ttl":30,"href":"http://localhost:8080/v2/layout"}},
            "imageChefRecipes":[],"passportBrowserPresentationModes":[],"newstream":{"instances":[]},"featureSet":{}}"""))
        val interactor = interactor()

        // A version of 2.0 shows the policy came from the network; the bundled one reads 1.0 in
        // the fallback test.
        assertEquals(2.0f, interactor.fetchPolicy().blockingFirst().version)
        // The request line holds the full URL because the client is talking to a proxy.
        assertEquals("GET http://localhost:8080/policy HTTP/1.1", server.takeRequest().requestLine)
        val content = interactor.fetchEndpointConfigByType(EndPointType.CONTENT).blockingFirst()
        // {app_flavour} is filled from the policy's flavour, while {cps_id} is left for the caller
        // to fill.
        assertEquals("http://localhost:8080/v2/content{cps_id}?f=arabic", content.uri)
        // A ttl of 30 seconds becomes 30 × 1000 = 30_000 ms of fresh lifetime.
        assertEquals(30_000L, content.fetchOptions.freshLifetimeMs)
        // The red flag on layout maps to STATE_MARKED_DOWN.
        assertEquals(Flagpole.STATE_MARKED_DOWN, interactor.fetchEndpointStatus(EndPointType.LAYOUT).blockingFirst())
        // ABL has no entry in this policy, so its state is undefined.
        assertEquals(Flagpole.STATE_UNDEFINED, interactor.fetchEndpointStatus(EndPointType.ABL).blockingFirst())
    }

    @Test
    fun fallsBackToTheBundledPolicyWhenTheFetchFails() {
        // The failing fetch makes the interactor fall back to the bundled asset.
        server.enqueue(MockResponse().setResponseCode(500))
        val interactor = interactor()

        assertEquals(1.0f, interactor.fetchPolicy().blockingFirst().version)
        assertEquals("http://localhost:8080/content{cps_id}",
            interactor.fetchEndpointConfigByType(EndPointType.CONTENT).blockingFirst().uri)
        // With the bundled policy, layout reports as available instead of marked down.
        assertEquals(Flagpole.STATE_AVAILABLE, interactor.fetchEndpointStatus(EndPointType.LAYOUT).blockingFirst())
    }
}
