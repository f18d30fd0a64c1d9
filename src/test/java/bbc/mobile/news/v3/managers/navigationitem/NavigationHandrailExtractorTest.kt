/*
 * Serves a two-section handrail from TestServer and fetches it through the Dagger-built fetcher,
 * network repository and extractor. It then filters the result with NavigationHandrailExtractor,
 * with Asia and Football as the followed topics.
 */
package bbc.mobile.news.v3.managers.navigationitem

import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideHandrailFetcherFactory
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideNetworkRepositoryFactory
import bbc.mobile.news.v3.common.managers.FollowedImpl
import bbc.mobile.news.v3.model.app.FollowModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's handrail: HANDRAIL_LIST sections, less the topics already followed. */
@RunWith(RobolectricTestRunner::class)
class NavigationHandrailExtractorTest {
    @get:Rule
    val server = TestServer()

    @Test
    fun offersTheHandrailTopicsNotYetFollowed() {
        server.bodies["/handrail"] = """{"sections":[
            {"name":"Regions","items":[{"name":"Africa","type":"bbc.mobile.news.collection","contentId":"/cps/news/world/africa"},
                                        {"name":"Asia","type":"bbc.mobile.news.collection","contentId":"/cps/news/world/asia"}]},
            {"name":"Sport","items":[{"name":"Football","type":"bbc.mobile.news.collection","contentId":"/cps/sport/football"}]}]}"""
        // blockingFirst waits for the fetch's first emission, the handrail parsed from the
        // /handrail body.
        val handrail = HandrailFetcherModule_ProvideHandrailFetcherFactory.provideHandrailFetcher(server.endpointProvider,
            HandrailFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(server.httpFactory, server.endpointProvider,
                HandrailFetcherModule_ProvideExtractorFactory.provideExtractor(server.gson))).fetch().blockingFirst()
        val followed = FollowedImpl(listOf(FollowModel("Asia", "/cps/news/world/asia"), FollowModel("Football", "/cps/sport/football")), 30)

        // Football was Sport's only item, so the whole Sport section is dropped, while Regions
        // keeps only Africa.
        val sections = NavigationHandrailExtractor(followed, handrail).sections
        assertEquals(listOf("Regions"), sections.map { it.name })
        assertEquals(listOf("Africa"), sections[0].items.map { it.name })
        // The fetched handrail still holds both Regions items, so the extractor builds new lists
        // and leaves its input as it was.
        assertEquals(2, handrail.sections[0].items.size)
    }
}
