/*
 * Robolectric tests for the content-card plugin and for two related card plugins.
 * ContentCardCellPlugin maps each registered promo-card type to its own view model and refuses
 * others. The tests bind cards to check their text, their image request and their click intents,
 * and they rebind one recycled holder to check that a card without a topic link drops the earlier
 * topic's click. Further checks cover the carousel, which keeps only vertical cards, and the video
 * package, which counts its stories and opens its own link. The shared fields give every test the
 * same loader, transformer, image template and topic.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin
import android.widget.ImageView
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.VideoPortraitStory
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.plugin.BoundCell
import uk.co.quarator.rubik.plugin.RecordingImageLoader
import uk.co.quarator.rubik.plugin.adapter
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.plugin.newHolder
import uk.co.quarator.rubik.plugin.testContext
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ContentCardCellsTest {
    private val images = RecordingImageLoader()
    private val transformer = ImageTransformer(testContext)
    private val plugin = ContentCardCellPlugin(transformer, images)
    private val image = Image(Image.Source("http://img/{width}/a.jpg", LegacyMethod(true, listOf(240, 480, 976))))
    private val topic = Topic("World", link("/news/world"))

    /**
     * The default card carries a VideoBadge, which is why its badge view is expected to be
     * visible.
     */
    private fun horizontal(text: String = "Story") =
        SmallHorizontalPromoCard("en", null, text, link("/news/1"), null, topic, image, listOf(VideoBadge("news", 65)), null)

    @Test
    fun theRegisteredPromoCardsMapToTheirCardsAndOthersAreRefused() {
        assertTrue(plugin.map(horizontal()) is HorizontalPromoViewModel)
        assertTrue(plugin.map(SmallVerticalPromoCard("en", null, "v", link("/v"), null, null, null, emptyList(), null)) is VerticalPromoViewModel)
        assertTrue(plugin.map(LargePromoCard("en", null, "l", link("/l"), null, null, null, emptyList(), null)) is LargePromoViewModel)
        assertTrue(plugin.map(ImageLedPromoCard("i", link("/i"), null, null, null, emptyList(), null)) is ImageLedPromoViewModel)
        // runCatching catches any Throwable, so it also catches the NotImplementedError, an Error
        // rather than an Exception, that the plugin throws for a text-only card.
        val refused = runCatching { plugin.map(TextOnlyPromoCard("t", link("/t"), null, null, null, emptyList(), null)) }
        assertTrue(refused.exceptionOrNull() is NotImplementedError)
    }

    @Test
    fun aCardShowsItsStoryRequestsItsImageAndHandsOnClicks() {
        val cell = BoundCell(plugin, horizontal("Big story"))
        assertEquals("Big story", cell.find<TextView>(R.id.content_card_title).text.toString())
        assertEquals("World", cell.find<TextView>(R.id.content_card_link).text.toString())
        assertEquals(View.VISIBLE, cell.find<View>(R.id.content_card_badge).visibility)
        assertEquals(listOf("http://img/240/a.jpg"), images.urls)

        // Two separate clicks, one on the whole card and one on the topic link, give two intents
        // in the order clicked: CARD with the card's link, then CARD_TOPIC with the topic's link.
        cell.view.performClick()
        cell.find<View>(R.id.content_card_link).performClick()
        assertEquals(listOf(ItemClickIntent(Action.CARD, link("/news/1")), ItemClickIntent(Action.CARD_TOPIC, topic.link!!)), cell.clicks)
    }

    @Test
    fun aRecycledCardWhoseTopicHasNoLinkNoLongerOpensTheEarlierTopic() {
        val clicks = mutableListOf<ItemClickIntent>()
        // The subscription is made before any click, so every intent the adapter emits is
        // collected into clicks.
        val adapter = plugin.adapter(PublishSubject.create<ItemClickIntent>().also { it.subscribe { clicks += it } })
        // One factory for each card type that carries a topic, each building its card around the
        // topic it is given.
        listOf<(Topic) -> Content>(
            { horizontal().copy(topic = it) },
            { SmallVerticalPromoCard("en", null, "v", link("/v"), null, it, null, emptyList(), null) },
            { LargePromoCard("en", null, "l", link("/l"), null, it, null, emptyList(), null) },
            { ImageLedPromoCard("i", link("/i"), null, it, null, emptyList(), null) }
        ).forEach { card ->
            adapter.items = listOf(plugin.map(card(topic))!!, plugin.map(card(Topic("UK", null)))!!)
            // One holder is bound to position 0 and then rebound to position 1, as RecyclerView
            // does when it recycles a view. A click listener left over from the first bind would
            // emit CARD_TOPIC for "/news/world".
            val holder = adapter.newHolder()
            adapter.bindViewHolder(holder, 0)
            adapter.bindViewHolder(holder, 1)
            holder.itemView.findViewById<View>(R.id.content_card_link).performClick()
        }
        // None of the four card types may emit anything for the unlinked topic.
        assertEquals(emptyList<ItemClickIntent>(), clicks)
    }

    @Test
    fun aCarouselHoldsItsVerticalCardsAndAVideoPackageCountsItsStories() {
        // The carousel is given one horizontal card and one vertical card. Only the vertical card,
        // titled "v", is kept.
        val carousel = NoPaddingCarousel(listOf(horizontal(), SmallVerticalPromoCard("en", null, "v", link("/v"), null, null, null, emptyList(), null)), 1.5f, false, null)
        val cards = (CarouselCellPlugin(testContext, images, transformer).map(carousel) as CarouselCellViewModel).cards
        assertEquals(listOf("v"), cards.map { it.title })

        val story = VideoPortraitStory("1", "/v/1", "One", null, null, image, Media(Media.Source("v1", Media.Source.Type.Video, false, false)))
        // Two stories that differ only in id, so the count text must report 2.
        val pack = VideoPackage(link("/videos"), listOf(story, story.copy(id = "2")), "en", null, null)
        // Records the URLs the switcher is asked to load into the same list as the image loader,
        // so no real image loading happens.
        val switcher = object : ImageSwitcherLoader {
            override fun loadImage(anim: Int, imageView: ImageView, url: String) {
                images.urls += url
            }
        }
        val cell = BoundCell(VideoPackageCellPlugin(switcher, transformer), pack)
        // The expected text is built from the same string resource with the argument 2, so the
        // check does not depend on the resource's wording.
        assertEquals(testContext.getString(uk.co.quarator.cubit.view.R.string.cubit_videos_of_the_count, 2),
            cell.find<TextView>(uk.co.quarator.cubit.view.R.id.video_package_count).text.toString())
        // A click on the package cell opens the package's own link as a CARD intent, not the link
        // of one of its stories.
        cell.view.performClick()
        assertEquals(listOf(ItemClickIntent(Action.CARD, link("/videos"))), cell.clicks)
    }
}
