/*
 * Tests local news built from the generated module factories. Device location leads to the
 * locator, then the region lookup, then each region's index resolved by address. locateDevice puts
 * a fix on the shadow location manager, and TestServer answers the locator and resolver requests
 * from canned bodies. Without locateDevice the permission is never granted.
 */
package bbc.mobile.news.v3.common.local

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.common.fetchers.Empty
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.colca.source.okhttp.FetchOptions

/** The location allowed, on, and known to the network provider at that point. */
fun locateDevice(latitude: Double, longitude: Double) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Coarse location is granted on the application's shadow, which is the permission this setup
    // provides.
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    // High-accuracy mode counts as location switched on.
    Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    // The network provider is enabled and given a last-known fix at the requested coordinates.
    shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
        Location(LocationManager.NETWORK_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
}

/** Local news: device location, then LOCATOR and LOCATOR_NEWSREGION, then each region's index, as LocalNewsModule joins them. */
@RunWith(RobolectricTestRunner::class)
class LocalNewsFetcherTest {
    @get:Rule
    val server = TestServer()

    private fun localNews() = with(server) {
        // One locator network repository serves both the locator and the region fetcher.
        val locator = LocatorFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(httpFactory,
            LocatorFetcherModule_ProvideExtractorFactory.provideExtractor(gson))
        // Regions are cached through a cache tied to the app configuration, in front of a broker
        // over the locator and region fetchers.
        val regions = LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.provideLocalNewsCachedRepository(
            LocalNewsModule_ProvideLocalNewsCacheFactory.provideLocalNewsCache(context, appConfiguration),
            LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.provideLocalNewsRegionBroker(
                LocatorFetcherModule_ProvideLocatorFetcherFactory.provideLocatorFetcher(locator, endpointProvider),
                LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.provideLocatorRegionFetcher(locator, endpointProvider)))
        // The location repository pairs its own cache with a processor that reads the device's
        // location through the context.
        val location = LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.provideCachedLocationRepository(
            LocationRepositoryModule_ProvideLocationCacheFactory.provideLocationCache(),
            LocationRepositoryModule_ProvideLocationProcesssorFactory.provideLocationProcesssor(context))
        // The resolver variant of itemFetcher is passed in, so region ids are looked up by address
        // rather than by content id.
        LocalNewsModule_ProvideLocalNewsStateFactory.provideLocalNewsState(context, location, regions, itemFetcher(true))
    }

    /**
     * A fresh graph is built for each fetch, keyed by Empty.empty(), and blockingFirst takes the
     * first state emitted.
     */
    private fun fetch() = localNews().fetch(Empty.empty(), FetchOptions.Builder().createFetchOptions()).blockingFirst()

    @Test
    fun findsTheIndexesOfTheRegionsAroundTheDevice() {
        locateDevice(51.5, -0.25)
        // The coordinates 51.5 and -0.25 appear in the query exactly as written.
        server.bodies["/locator?la=51.5&lo=-0.25"] = """{"results":[{"id":"2643743"}]}"""
        // The id "2643743" from the locator answer becomes the last segment of the region path.
        server.bodies["/locator/newsregion/2643743"] = """{"details":[{"name":"London","externalId":"/cps/news/england/london"}]}"""
        // The region's externalId reaches the resolver URL-encoded: "/cps/news/england/london"
        // becomes "%2Fcps%2Fnews%2Fengland%2Flondon".
        server.bodies["/resolve?url=%2Fcps%2Fnews%2Fengland%2Flondon"] = """{"id":"/cps/news/england/london",
            "type":"bbc.mobile.news.collection","name":"London"}"""

        // The cast throws ClassCastException if any other state comes back.
        val state = fetch() as LocalNewsState.Successful
        assertEquals(listOf("London"), state.items.map { it.name })
    }

    @Test
    fun asksForThePermissionFirst() {
        // A new instance is compared, so this relies on PermissionDenied instances comparing
        // equal.
        assertEquals(LocalNewsState.PermissionDenied(), fetch())
    }
}
