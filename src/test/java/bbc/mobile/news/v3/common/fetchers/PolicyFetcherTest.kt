/*
 * Checks the policy fetcher built by TestServer. The tests cover a valid network policy overriding
 * the bundled one, an invalid one leaving it in place, and the built-in setting stopping all
 * network reads.
 */
package bbc.mobile.news.v3.common.fetchers

import android.preference.PreferenceManager
import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classic policy stack as the app wires it: bundled asset, then the POLICY endpoint. */
@RunWith(RobolectricTestRunner::class)
class PolicyFetcherTest {
    @get:Rule
    val server = TestServer()

    @Test
    fun readsTheNetworkPolicyTheAssetPointsAt() {
        // Content is flagged green and layout red, and RESOLVER is left out so its status can be
        // checked as undefined.
        server.bodies["/policy"] = """{"version":2,"killSwitch":false,"endpoints":{
            "content":{"flag":"green","ttl":30,"href":"http://localhost:8080/v2/content{cps_id}"},
            "layout":{"flag":"red","ttl":30,"href":"http://localhost:8080/v2/layout"}}}"""
        val endpoints = server.endpointProvider

        // The {cps_id} placeholder is returned as given, not filled in.
        assertEquals("http://localhost:8080/v2/content{cps_id}", endpoints.getUrl(EndPoint.CONTENT))
        // A ttl of 30 (seconds) reads back as 30 × 1000 = 30_000 ms.
        assertEquals(30_000L, endpoints.getTtlMillis(EndPoint.CONTENT))
        // A "red" flag reads as marked down, and an endpoint missing from the policy reads as
        // undefined.
        assertEquals(Flagpole.STATE_MARKED_DOWN, endpoints.getEndpointStatus(EndPoint.LAYOUT).blockingFirst())
        assertEquals(Flagpole.STATE_UNDEFINED, endpoints.getEndpointStatus(EndPoint.RESOLVER).blockingFirst())
        // distinct() is used because the policy may be requested more than once.
        assertEquals(listOf("/policy"), server.paths.distinct())
    }

    @Test
    fun keepsTheBundledPolicyWhenTheNetworkOneIsInvalid() {
        // A policy with a version but no endpoints counts as invalid here.
        server.bodies["/policy"] = """{"version":2}"""
        val endpoints = server.endpointProvider

        // The bundled content address stays, and layout remains available.
        assertEquals("http://localhost:8080/content{cps_id}", endpoints.getUrl(EndPoint.CONTENT))
        assertEquals(true, endpoints.isEndpointAvailable(EndPoint.LAYOUT).blockingFirst())
    }

    @Test
    fun readsOnlyTheBundledPolicyWhenTheSettingSaysBuiltIn() {
        // The setting is stored under the same preference key and value strings that the settings
        // screen uses.
        PreferenceManager.getDefaultSharedPreferences(server.context).edit()
            .putString(server.context.getString(R.string.pref_key_internal_endpoint_policy), server.context.getString(R.string.built_in)).commit()

        // A version of 1 comes from the bundled asset, and the empty paths list shows that no
        // request reached the server.
        assertEquals(1f, server.policyFetcher.fetch().blockingFirst().version)
        assertEquals(emptyList<String>(), server.paths)
    }
}
