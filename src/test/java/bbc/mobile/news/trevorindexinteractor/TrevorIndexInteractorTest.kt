/*
 * Drives the index, layout and video package interactors against the example content server, wired
 * as the app wires them. Index and layout responses use separate Gson deserialisers, and config()
 * builds the config for each id, optionally on another base URL. With that base a test can point
 * every fetch at a missing path or at a server that returns a broken body. The tests cover whole
 * pipelines, single mapping and layout rules, and failure paths: a failing network falls back to
 * bundled assets, while truncated JSON fails the video package.
 */
package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutItem
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.ItemSelectorConfig
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.ItemSelectorFilter
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutFilter
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Module
import bbc.mobile.news.trevorindexinteractor.layoutfile.populate
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.indexDataTypeAdapter
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.moduleTypeAdapter
import bbc.mobile.news.trevorindexinteractor.mapper.TrevorMapperUtil
import bbc.mobile.news.trevorindexinteractor.model.Content
import bbc.mobile.news.trevorindexinteractor.model.ContentConfig
import bbc.mobile.news.trevorindexinteractor.model.ImageConfig
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.model.VideoPackageConfig
import bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import contentserver.assetRepository
import contentserver.exampleServer
import contentserver.fetchOptions
import contentserver.networkRepository
import contentserver.url
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase

@RunWith(RobolectricTestRunner::class)
class TrevorIndexInteractorTest {
    private val server = exampleServer()
    /**
     * The newstream id, used both as the video package's content path and as the id of the package
     * request.
     */
    private val newstream = "/cps/news/video_and_audio/newstream"

    // As the app's index and layout modules wire them, with the config the policy gives for an id:
    // the CONTENT endpoint with the id, LAYOUT with the phone layout file and the newstream package.
    private val indexDeserialiser = GsonDeserialiser(GsonBuilder()
            .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer()).create(), TrevorIndexResponse::class.java)
    /**
     * Layout files are read with their own type adapter factories, separate from the index
     * response deserialiser.
     */
    private val layoutDeserialiser = GsonDeserialiser(GsonBuilder()
            .registerTypeAdapterFactory(moduleTypeAdapter()).registerTypeAdapterFactory(indexDataTypeAdapter()).create(), LayoutResponse::class.java)
    /**
     * One layout interactor is shared by every test that builds an interactor here.
     */
    private val layoutInteractor = LayoutInteractor(assetRepository(layoutDeserialiser), networkRepository(layoutDeserialiser), false, Observable.just(false))

    /**
     * base defaults to the server's URL; passing another base moves the content, layout, image and
     * video package fetches together.
     */
    private fun config(base: String = server.url) = object : IndexConfigUseCase {
        // Only the front page gets a video package config; takeIf gives null for any other id, so
        // no other index has the newstream merged in.
        override fun fetchIndexConfig(id: String) = Observable.just(IndexConfig(
                ContentConfig("$base/content$id", fetchOptions),
                LayoutConfig("$base/layout/phone-layout-file.json", fetchOptions),
                ImageConfig("$base/ichef/%s%s", fetchOptions, arrayListOf(240, 976)),
                VideoPackageConfig("$base/content$newstream", fetchOptions, newstream).takeIf { id == "/cps/news/front_page" },
                emptyList(), false))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun indexIsLaidOutByTheLayoutFileWithTheNewstreamMerged() {
        // The network repository comes first and the asset repository second in this constructor,
        // the reverse of the article interactor's argument order.
        val interactor = TrevorIndexInteractor(networkRepository(indexDeserialiser), assetRepository(indexDeserialiser), layoutInteractor, config(), "LIVE")

        // Goes through the bridge use case, so the items are the app's content classes rather than
        // IndexData.
        val response = IndexBridgeUseCase(interactor).fetchContentItems(Request("/cps/news/front_page"), null).blockingFirst()

        assertEquals("Top Stories", response.metadata.name)
        val items = response.items
        // The VideoPackage at index 2 comes from the separate newstream fetch, merged into the
        // front page's layout.
        assertEquals(listOf(LargePromoCard::class, SectionHeader::class, VideoPackage::class, SectionHeader::class,
                SmallHorizontalPromoCard::class, SmallHorizontalPromoCard::class, Copyright::class), items.map { it::class })
        assertEquals("Storm reaches the coast", (items[0] as LargePromoCard).text)
        assertEquals(listOf("The storm from above", "Clearing up"), (items[2] as VideoPackage).stories.map { it.text })
        // Only the title is checked: the link is copied from the actual item, so any link passes.
        assertEquals(SectionHeader("More stories", (items[3] as SectionHeader).link), items[3])
        // The first small card carries an ordered badge numbered 1.
        assertEquals(listOf(OrderedBadge("DEFAULT", "1")), (items[4] as SmallHorizontalPromoCard).badges)
    }

    @Test
    fun videoPackageIsTheNewstreamsPortraitStories() {
        // No asset repository is passed, so a failed fetch has nothing to fall back on, as the
        // last test relies on.
        val interactor = TrevorVideoPackageInteractor(networkRepository(indexDeserialiser), layoutInteractor, config(), "LIVE")

        // Every item is cast to VideoPortraitStory, so any other kind of item in the package fails
        // the test with a ClassCastException.
        val stories = interactor.fetchVideoPackage(IndexRequest(newstream)).blockingFirst().indexData.map { it as IndexData.VideoPortraitStory }

        assertEquals(listOf("p0clip4", "p0clip5"), stories.map { it.mediaSource!!.id })
        // Both stories carry the portrait 9:16 aspect ratio.
        assertEquals(listOf("9:16", "9:16"), stories.map { it.mediaSource!!.aspectRatio })
    }

    @Test
    fun indexFallsBackToTheBundledAssetsWhenTheNetworkFails() {
        // The missing path makes the content, layout and package fetches fail on the network,
        // which leaves only the bundled assets.
        val interactor = TrevorIndexInteractor(networkRepository(indexDeserialiser), assetRepository(indexDeserialiser), layoutInteractor,
                config("${server.url}/missing"), "LIVE")

        // Calls the interactor directly, so the result is IndexData rather than bridged content
        // items.
        val response = interactor.fetchIndex(IndexRequest("/cps/news/front_page")).blockingFirst()

        assertEquals("Top Stories", response.metadata.title)
        assertEquals(listOf(IndexData.Copyright(0)), response.indexData)
    }

    @Test
    fun verticalsImageWithoutHrefTakesTheImageBase() {
        // A verticals site asset whose image relation has an id but no href.
        val asset = Gson().fromJson("""{"site": "/verticals", "relations": [{"primaryType": "bbc.mobile.news.image", "content": {"id": "p0img"}}]}""", Content::class.java)
        val config = config().fetchIndexConfig("/cps/news").blockingFirst()

        // Without an href, the URL is the config's image URL with the id appended, for example the
        // server URL, then /ichef/%s%s, then p0img, with the format markers left unfilled.
        assertEquals(config.image.url + "p0img", TrevorMapperUtil.buildImageSource(asset, config)!!.url)
    }

    @Test
    fun carouselWithNoMatchingRelationsIsLeftOut() {
        // The selector only takes relations of one primary type, and populate is given no
        // relations at all.
        val carousel = Module.ItemSelector("c", "smallCarouselPromoCard", ItemSelectorFilter(listOf("bbc.mobile.news.item")), ItemSelectorConfig("Carousel", null, null))

        // A module with nothing to fill it is dropped rather than turned into an empty carousel.
        assertEquals(emptyList<LayoutItem>(), Layout(LayoutFilter(), listOf(carousel)).populate(emptyList()))
    }

    @Test
    fun malformedContentFailsTheVideoPackage() {
        // The body breaks off in the middle of an array; it is queued twice so that a second
        // request to this server also gets it.
        val broken = MockWebServer().apply { repeat(2) { enqueue(MockResponse().setBody("{\"id\": \"/cps/news\", \"relations\": [")) } }
        // trimEnd drops the trailing slash of MockWebServer's root URL, so the paths built in
        // config() don't start with a double slash.
        val interactor = TrevorVideoPackageInteractor(networkRepository(indexDeserialiser), layoutInteractor,
                config(broken.url("").toString().trimEnd('/')), "LIVE")

        // awaitDone waits at most ten seconds; the Gson parse error then has to reach the
        // subscriber as a JsonSyntaxException.
        interactor.fetchVideoPackage(IndexRequest(newstream)).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(JsonSyntaxException::class.java)
        // This server is not the shared one, so the test shuts it down itself.
        broken.shutdown()
    }
}
