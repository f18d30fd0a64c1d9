/*
 * Runs the article interactor end to end against the example content server. The article JSON is
 * fetched over HTTP, deserialised with the analytics adapter and mapped into content items through
 * ArticleBridgeUseCase, and a gallery is built from an in-pictures article. JUnit makes a new
 * instance for each test, so each test gets its own server, which is stopped after it. The
 * assertions pin the order, types and texts of the items taken from the example article, so a
 * change to that content or to the mapping fails here.
 */
package bbc.mobile.news.trevorarticleinteractor

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.ContentConfig
import bbc.mobile.news.trevorarticleinteractor.model.FeatureConfig
import bbc.mobile.news.trevorarticleinteractor.model.ImageConfig
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.model.VisualJournalismConfig
import bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer
import com.google.gson.GsonBuilder
import contentserver.assetRepository
import contentserver.exampleServer
import contentserver.fetchOptions
import contentserver.networkRepository
import contentserver.url
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleBridgeUseCase

@RunWith(RobolectricTestRunner::class)
class TrevorArticleInteractorTest {
    private val server = exampleServer()

    /** As the app's article modules wire it, with the config the policy gives for an article id. */
    private val interactor = GsonDeserialiser(GsonBuilder()
            .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer())
            .create(), TrevorArticleResponse::class.java).let { deserialiser ->
        TrevorArticleInteractor(assetRepository(deserialiser), networkRepository(deserialiser), object : ArticleConfigUseCase {
            // Every article id gets the same config: content comes from the server's /content path
            // with the id appended, images from its ichef path at widths 240 and 976, with no
            // features.
            override fun fetchArticleConfig(id: String) = Observable.just(ArticleConfig(
                    ContentConfig("${server.url}/content$id", fetchOptions),
                    ImageConfig("${server.url}/ichef/%s%s", fetchOptions, arrayListOf(240, 976)),
                    VisualJournalismConfig("${server.url}/vj"), FeatureConfig(emptyMap()), emptyList()))
        })
    }

    @After
    fun stop() = server.stop()

    @Test
    fun articleMarkupIsParsedIntoItsParts() {
        // blockingFirst waits for the first emission, so the test checks the items of the first
        // result the use case gives.
        val items = ArticleBridgeUseCase(interactor).fetchContentItems(Request("/cps/news/world-1"), null).blockingFirst().items

        // Compares classes only, in order, so an extra, missing or reordered item fails here
        // before any contents are checked.
        assertEquals(listOf(Headline::class, Markup::class, Image::class, Markup::class, Quote::class, Divider::class,
                SectionTitle::class, SmallHorizontalPromoCard::class, Divider::class, SectionTitle::class, RelatedTopic::class,
                Copyright::class), items.map { it::class })
        assertEquals("Storm reaches the coast", (items[0] as Headline).text)
        // Markup keeps its inline tags inside its text rather than splitting them into separate
        // items.
        assertEquals(Markup("<paragraph>Winds of <bold>100mph</bold> are expected overnight.</paragraph>", "paragraph", "CANDY"), items[1])
        assertEquals(Markup("<heading>What to do</heading>", "heading", "CANDY"), items[3])
        assertEquals(Quote("Stay indoors until the morning.", "Ann Lee", "Forecaster"), items[4])
        val image = items[2] as Image
        assertEquals(Image.Metadata("Waves at the harbour", "The storm at sea", "Reuters"), image.metadata)
        // An article image opens a gallery presentation of its own article id.
        assertEquals(GalleryPresentation("/cps/news/world-1"), image.link!!.destination.presentation)
        assertEquals("Watch: storm surge floods the harbour", (items[7] as SmallHorizontalPromoCard).subText)
        assertEquals("World", (items[10] as RelatedTopic).text)
    }

    @Test
    fun galleryKeepsItsVisibleImagesAndOpensAtTheChosenOne() {
        // The second argument names the image to open at; its position among the kept images
        // becomes activeImageIndex.
        val gallery = interactor.fetchArticleGallery(ArticleGalleryRequest("/cps/news/in-pictures-2", "/news/harbour.png")).blockingGet()

        // Two captions in article order: images that the gallery drops are not in the list.
        assertEquals(listOf("The storm at sea", "The harbour at dawn"), gallery.images.map { (it as ArticleData.Image).metadata!!.caption })
        // The chosen image is the second kept image, so activeImageIndex is 1.
        assertEquals(1, gallery.activeImageIndex)
    }
}
