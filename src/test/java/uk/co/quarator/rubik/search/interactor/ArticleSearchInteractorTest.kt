/*
 * Runs ArticleSearchInteractor against a local example server, wired as the search module wires
 * it. The config use case supplies a URL template, and searchUrlBuilder fills it from the
 * SearchRequest. SearchRepositoryImpl then fetches through the network repository and deserialises
 * the body with Gson into RawSearchResponse. ArticleSearchResponseMapper turns each result into a
 * promo card. The server is made per test instance and stopped after each test.
 */
package uk.co.quarator.rubik.search.interactor

import com.google.gson.Gson
import contentserver.exampleServer
import contentserver.fetchOptions
import contentserver.networkRepository
import contentserver.url
import io.reactivex.Observable
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.mapper.searchUrlBuilder
import uk.co.quarator.rubik.search.interactor.model.SearchConfig
import uk.co.quarator.rubik.search.interactor.model.SearchRequest
import uk.co.quarator.rubik.search.interactor.model.SearchResponse
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.repository.SearchRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ArticleSearchInteractorTest {
    private val server = exampleServer()

    @After
    fun stop() = server.stop()

    // As the app's search module wires it, with the SEARCH_ARTICLES endpoint the policy gives.
    private fun search(): SearchResponse {
        // The destination lambda ignores its first argument and prefixes the path with "/cps", so
        // "/news/av/world-3" becomes "/cps/news/av/world-3", as the first test expects.
        val repository = SearchRepositoryImpl(networkRepository(GsonDeserialiser(Gson(), RawSearchResponse::class.java)),
                ArticleSearchResponseMapper(false) { _, path, presentation -> Destination("/cps$path", presentation) })
        val interactor = ArticleSearchInteractor(repository, object : SearchConfigUseCase {
            override fun fetchSearchConfig() =
                    Observable.just(SearchConfig("${server.url}/search/articles?q={search_query}&page={start_offset}", fetchOptions, false))
        }, searchUrlBuilder)
        // blockingFirst waits for the first response and rethrows any error from the chain, so a
        // failed fetch fails the test here.
        return interactor.fetchResults(SearchRequest("harbour", 1)).blockingFirst()
    }

    @Test
    fun foundArticlesBecomeCardsThatOpenThem() {
        val response = search()

        // The fixture holds exactly one result, which single() below also enforces.
        assertEquals(1, response.totalResults)
        val card = response.storyPromoList.single()
        assertEquals("Watch: storm surge floods the harbour", card.text)
        assertEquals(Destination("/cps/news/av/world-3", VideoPresentation), card.link.destination)
        assertEquals(listOf(VideoBadge("DEFAULT")), card.badges)
    }

    @Test
    fun aFoundArticleKeepsItsPublishedTimeInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        // The default zone is moved away from UTC. If the time were read in the local zone, the
        // millis would shift by that zone's offset. The finally block restores the zone so later
        // tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        try {
            val card = search().storyPromoList.single()
            // The fixture's lastUpdated, which the server sends as a UTC time.
            assertEquals(1699992800000L, (card as SmallHorizontalPromoCard).updated)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
