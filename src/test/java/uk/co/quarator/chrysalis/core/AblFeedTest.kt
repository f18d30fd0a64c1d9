/*
 * Feeds canned JSON through a MockWebServer into the core component's use cases and checks the
 * domain objects they produce. One test maps a discovery feed resource into metadata, trackers and
 * typed promo cards with their links and presentations. The other maps a resolver answer into the
 * destination it resolves to. Each test enqueues its response before fetching, and blockingFirst
 * waits for the first emission so the assertions run on a finished result.
 */
package uk.co.quarator.chrysalis.core

import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.usecase.ResolverResponse
import uk.co.quarator.rubik.content.usecase.Request

@RunWith(RobolectricTestRunner::class)
class AblFeedTest {
    /**
     * Enqueued responses are served in order to whatever requests arrive, one per request.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun ablFeedIsFetchedAndMappedToContent() {
        // The double bang makes a missing test resource fail the test at once rather than later in
        // parsing.
        val feed = javaClass.getResource("/abl/discovery.json")!!.readText()
        server.enqueue(MockResponse().setBody(feed))
        val url = server.url("/abl?page=discovery").toString()

        val response = provideCoreComponent(ApplicationProvider.getApplicationContext())
            .fetchContentUseCase.fetchContentItems(Request(url)).blockingFirst()

        // takeRequest returns the recorded request, confirming the use case requested the given
        // path and query unchanged.
        assertEquals("/abl?page=discovery", server.takeRequest().path)
        assertEquals("Discovery", response.metadata.name)
        assertEquals("discovery", response.trackers.single().payloads["name"])
        val large = response.items[0] as LargePromoCard
        assertEquals("Storm closes the harbour", large.text)
        assertEquals("story-1", large.uasToken)
        assertEquals(listOf(LiveBadge("NEWS", "Live")), large.badges)
        assertEquals("http://localhost:8080/abl?page=story-1", large.link.destination.uri)
        assertEquals(SingleRendererPresentation(true), large.link.destination.presentation)
        val small = response.items[1] as SmallHorizontalPromoCard
        assertEquals(GalleryPresentation("photo-3"), small.link.destination.presentation)
        // Styles the chrysalis screens have no card for map to the rubik card of the style.
        assertEquals("Ferry timetable", (response.items[2] as TextOnlyPromoCard).text)
    }

    @Test
    fun resolverAnswerIsMappedToTheLinkItResolvesTo() {
        server.enqueue(MockResponse().setBody(
            """{"resolvedLink": {"destinations": [{"sourceFormat": "ABL", "url": "http://localhost:8080/abl?page=story-1",
            "id": "story-1", "presentation": {"type": "SINGLE_RENDERER", "canShare": true}}], "trackers": []}}"""
        ))

        // This goes through a different use case from the first test. Its answer is expected to be
        // a ResolverResponse, so the cast below fails the test if it is not.
        val response = provideCoreComponent(ApplicationProvider.getApplicationContext())
            .fetchRubikContentUseCase.fetchContentItems(server.url("/abl/resolve").toString()).blockingFirst()

        // The resolver JSON lists destinations as an array, while the result exposes a single
        // destination, here built from the only entry.
        val destination = (response as ResolverResponse).resolvedLink.destination
        assertEquals("http://localhost:8080/abl?page=story-1", destination.uri)
        assertEquals(SingleRendererPresentation(true), destination.presentation)
    }
}
