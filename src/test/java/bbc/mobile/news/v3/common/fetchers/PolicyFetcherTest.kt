package bbc.mobile.news.v3.common.fetchers

import bbc.mobile.news.v3.common.ContentServer
import bbc.mobile.news.v3.common.endpoints.ProductionEndpointsConfiguration
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory
import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classic policy stack as PolicyFetcherModule wires it: bundled asset, then the POLICY endpoint. */
@RunWith(RobolectricTestRunner::class)
class PolicyFetcherTest {
    @get:Rule
    val server = ContentServer()

    private fun endpointProvider(): PolicyEndpointProvider {
        val extractor = PolicyFetcherModule.provideExtractor(GsonModule_ProvideGsonFactory.provideGson())
        val fetcher = PolicyFetcherModule.providePolicyFetcher(
            PolicyFetcherModule.provideAssetRepository(server.context, extractor),
            PolicyFetcherModule.provideNetworkRepository(OkHttpClientFactory(server.context, "http", { true }), extractor),
            ProductionEndpointsConfiguration())
        return PolicyEndpointProvider(ProductionEndpointsConfiguration(), fetcher)
    }

    @Test
    fun readsTheNetworkPolicyTheAssetPointsAt() {
        server.bodies["/policy"] = """{"version":2,"killSwitch":false,"endpoints":{
            "content":{"flag":"green","ttl":30,"href":"http://localhost:8080/v2/content{cps_id}"},
            "layout":{"flag":"red","ttl":30,"href":"http://localhost:8080/v2/layout"}}}"""
        val endpoints = endpointProvider()

        assertEquals("http://localhost:8080/v2/content{cps_id}", endpoints.getUrl(EndPoint.CONTENT))
        assertEquals(30_000L, endpoints.getTtlMillis(EndPoint.CONTENT))
        assertEquals(Flagpole.STATE_MARKED_DOWN, endpoints.getEndpointStatus(EndPoint.LAYOUT).blockingFirst())
        assertEquals(Flagpole.STATE_UNDEFINED, endpoints.getEndpointStatus(EndPoint.RESOLVER).blockingFirst())
        assertEquals(listOf("/policy"), server.paths.distinct())
    }

    @Test
    fun keepsTheBundledPolicyWhenTheNetworkOneIsInvalid() {
        server.bodies["/policy"] = """{"version":2}"""
        val endpoints = endpointProvider()

        assertEquals("http://localhost:8080/content{cps_id}", endpoints.getUrl(EndPoint.CONTENT))
        assertEquals(true, endpoints.isEndpointAvailable(EndPoint.LAYOUT).blockingFirst())
    }
}
