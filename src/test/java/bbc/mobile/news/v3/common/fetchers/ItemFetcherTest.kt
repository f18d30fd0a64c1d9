/*
 * Checks the two item fetchers from TestServer against canned JSON. One test fetches by id through
 * the content endpoint and resolves a web address through the resolver. The other serves a network
 * policy whose content address ends in a query, so the id is appended to it.
 */
package bbc.mobile.news.v3.common.fetchers

import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.model.content.ItemCollection
import bbc.mobile.news.v3.model.content.ItemContent
import bbc.mobile.news.v3.model.content.ItemContentFormat
import bbc.mobile.news.v3.model.content.ItemStory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.source.okhttp.FetchOptions

/** Items by id (CONTENT) and by web address (RESOLVER), as ItemFetcherModule builds the fetchers. */
@RunWith(RobolectricTestRunner::class)
class ItemFetcherTest {
    @get:Rule
    val server = TestServer()

    @Test
    fun fetchesAnItemByIdAndResolvesOneByAddress() {
        server.bodies["/content/cps/news/world-1"] = """{"id":"/cps/news/world-1","type":"bbc.mobile.news.item",
            "format":"bbc.mobile.news.format.textual","name":"A story"}"""
        server.bodies["/resolve?url=http%3A%2F%2Fexample.com%2Fnews%2Fworld"] = """{"id":"/cps/news/world",
            "type":"bbc.mobile.news.collection","name":"World","relations":[{"primaryType":"bbc.mobile.news.item",
            "content":{"id":"/cps/news/world-1","type":"bbc.mobile.news.item","name":"A story"}}]}"""

        val story = server.itemFetcher(false).fetch("/cps/news/world-1", FetchOptions.Builder().createFetchOptions()).blockingFirst()
        assertTrue(story is ItemStory)
        assertEquals("A story", story.name)
        // The format string "bbc.mobile.news.format.textual" must map to Textual.
        assertEquals(ItemContentFormat.Textual, story.format)

        val world = server.itemFetcher(true).fetch("http://example.com/news/world", FetchOptions.Builder().createFetchOptions()).blockingFirst()
        assertTrue(world is ItemCollection)
        // items is a stream, collected into a list to compare the ids of the relations.
        assertEquals(listOf("/cps/news/world-1"), (world as ItemCollection).items.map { it.id }.toList().blockingGet())
    }

    @Test
    fun fetchesAnItemFromAContentAddressThatEndsInTheIdsName() {
        // The href ends in "?cps_id=", so the id is appended unencoded, giving
        // "/item?cps_id=/cps/news/world-1".
        server.bodies["/policy"] = """{"version":2,"killSwitch":false,"endpoints":{
            "content":{"flag":"green","ttl":30,"href":"http://localhost:8080/item?cps_id="}}}"""
        server.bodies["/item?cps_id=/cps/news/world-1"] = """{"id":"/cps/news/world-1","type":"bbc.mobile.news.item","name":"A story"}"""

        val story = server.itemFetcher(false).fetch("/cps/news/world-1", FetchOptions.Builder().createFetchOptions()).blockingFirst()
        assertEquals("A story", story.name)
    }
}
