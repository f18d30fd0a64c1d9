/*
 * Checks how search topics are ranked. The first test runs GetSearchResults wired as
 * SearchUsecaseModule does, against the example content server's topics. The other two feed
 * handmade topics straight into SearchResultsMapper. The order the tests show is: exact name, then
 * the query as a whole word, then a name starting with it, then alternative names. A name merely
 * containing the query still outranks an alternative-name match, and topics that match nothing are
 * dropped.
 */
package uk.co.quarator.news

import contentserver.exampleServer
import contentserver.url
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.news.di.SearchUsecaseModule
import uk.co.quarator.news.endpoint.SearchEndpointProvider
import uk.co.quarator.news.model.data.SearchTopicResultResponse
import uk.co.quarator.news.model.mapper.SearchResultsMapper

@RunWith(RobolectricTestRunner::class)
class GetSearchResultsTest {
    private val server = exampleServer()

    @After
    fun stop() = server.stop()

    @Test
    fun topicsRankByHowTheyMatchTheQuery() {
        // As the search use-case module wires it, with the SEARCH_TOPICS endpoint the policy gives.
        val getSearchResults = GetSearchResults(
                SearchUsecaseModule.provideRepository(SearchUsecaseModule.provideExtractor()),
                SearchResultsMapper(),
                SearchUsecaseModule.provideFetchOptions(),
                object : SearchEndpointProvider {
                    // The provider returns the example server's topics URL as a one-item
                    // Observable.
                    override fun getEndpoint() = Observable.just("${server.url}/topics")
                })

        // blockingFirst waits for the first emitted list of results.
        val names = getSearchResults.fetch("World").blockingFirst().map { it.name }

        // Exact name, whole word, name start, alternative name; "Science" does not match.
        assertEquals(listOf("World", "World Cup", "Worldwide", "Europe"), names)
    }

    @Test
    fun topicsThatRankEquallyAreAllKept() {
        // Two names that rank equally both stay, in the order given.
        val topics = listOf(SearchTopicResultResponse("1", "World Cup", null, null), SearchTopicResultResponse("2", "World War", null, null))
        assertEquals(listOf("World Cup", "World War"), SearchResultsMapper().map("World", topics).map { it.name })
    }

    @Test
    fun aNameContainingTheQueryRanksAboveAnAlternativeName() {
        // "UN" matches the query only through its alternative name, so "Underworld", which
        // contains the query in its own name, comes first.
        val topics = listOf(SearchTopicResultResponse("1", "UN", listOf("World bodies"), null), SearchTopicResultResponse("2", "Underworld", null, null))
        assertEquals(listOf("Underworld", "UN"), SearchResultsMapper().map("World", topics).map { it.name })
    }
}
