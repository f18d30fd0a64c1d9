/*
 * Binds card, carousel and weather content through their cell plugins under Robolectric, then
 * checks the resulting views: texts, badge visibility, image requests, click intents and night
 * styling. Most checks go through BoundCell, which pairs a plugin with one content item and
 * exposes find, the bound view and the click intents it recorded. One test drives the plugin's
 * adapter directly so it can rebind a single holder. Images go through a RecordingImageLoader
 * whose urls list shows which image addresses were requested. JUnit 4 creates a new test instance
 * for each method, so each test starts with an empty url list.
 */
package uk.co.quarator.chrysalis.plugin

import android.app.Application
import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import bbc.mobile.news.v3.R
import uk.co.quarator.chrysalis.content.overview.OverviewTextCard
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.content.weather.Forecast
import uk.co.quarator.chrysalis.content.weather.Location
import uk.co.quarator.chrysalis.content.weather.Temperature
import uk.co.quarator.chrysalis.content.weather.WeatherIcon
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.ChrysalisCarouselPlugin
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.plugin.BoundCell
import uk.co.quarator.rubik.plugin.RecordingImageLoader
import uk.co.quarator.rubik.plugin.adapter
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.layOut
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.plugin.newHolder
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChrysalisCardCellsTest {
    private val images = RecordingImageLoader()
    /**
     * The source url carries a {width} token that ExactWidthMethod fills in. The metadata's first
     * value is what the image view exposes as its content description.
     */
    private val image = Image(Image.Source("http://img/{width}/a.jpg", ExactWidthMethod("{width}")), metadata = Image.Metadata("A crowd", null, null))

    @Test
    fun promoCardsShowTheirStoryAndBadgesAndHandOnClicks() {
        val plugin = ChrysalisContentCardPlugin(images)
        val large = BoundCell(plugin, LargePromoCard("en", null, "Big story", link("/news/1"), null, null, image, listOf(VideoBadge("news", 90), LiveBadge("news", "LIVE")), null))
        assertEquals("Big story", large.find<TextView>(R.id.content_card_title).text.toString())
        assertEquals("LIVE", large.find<TextView>(R.id.live_badge).text.toString())
        // VideoBadge carries 90, shown as minutes and seconds: 90 = 1 × 60 + 30 gives 01:30.
        assertEquals("01:30", large.find<TextView>(R.id.badge_duration).text.toString())
        assertEquals("A crowd", large.find<View>(R.id.content_card_image).contentDescription)
        // Exactly one request is recorded, with the {width} token replaced by 1080.
        assertEquals(listOf("http://img/1080/a.jpg"), images.urls)
        large.view.performClick()
        assertEquals(listOf(ItemClickIntent(Action.CARD, link("/news/1"))), large.clicks)

        val small = BoundCell(plugin, SmallHorizontalPromoCard("en", null, "Small story", link("/news/2"), null, null, null, emptyList(), null))
        assertEquals("Small story", small.find<TextView>(R.id.title_text).text.toString())
        // With no badges, the media badge box is removed from layout (GONE), while the live badge
        // group only turns INVISIBLE and keeps its space.
        assertEquals(View.GONE, small.find<View>(R.id.media_badge_box).visibility)
        assertEquals(View.INVISIBLE, small.find<View>(R.id.live_badge_group).visibility)

        val emphasised = BoundCell(plugin, EmphasizedPromoCard("en", null, "Top story", link("/news/3"), null, null, null, listOf(OrderedBadge("news", "1")), null))
        assertEquals("Top story", emphasised.find<TextView>(R.id.title_text).text.toString())
        assertEquals("1", emphasised.find<TextView>(R.id.content_card_ordered_badge).text.toString())
        // An OrderedBadge fills the ordered badge view and leaves the ordinary badge GONE.
        assertEquals(View.GONE, emphasised.find<View>(R.id.content_card_badge).visibility)
        // Clicks on the emphasised card are taken from its inner card view rather than from the
        // root view.
        emphasised.find<View>(R.id.enclosing_cardview).performClick()
        assertEquals(listOf(ItemClickIntent(Action.CARD, link("/news/3"))), emphasised.clicks)
    }

    @Test
    fun aRecycledEmphasisedCardWithoutAnImageShowsNoneOfTheLast() {
        val plugin = ChrysalisContentCardPlugin(images)
        val adapter = plugin.adapter(PublishSubject.create())
        // Both items are the same card except for the image: index 0 has none and index 1 has one.
        // map returns a nullable result, hence the !!.
        adapter.items = listOf(null, image).map { plugin.map(EmphasizedPromoCard("en", null, "Top story", link("/news/3"), null, null, it, emptyList(), null))!! }
        val holder = adapter.newHolder()
        // One holder is bound to the image item and then rebound to the imageless one, as a
        // RecyclerView does when it reuses a row.
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        // Layout runs only after the second bind, so the test expects no image request and no
        // content description left over from the first bind.
        holder.itemView.layOut()
        assertNull(holder.itemView.findViewById<View>(R.id.emphasized_card_image).contentDescription)
        assertEquals(emptyList<String>(), images.urls)
    }

    @Test
    @Config(qualifiers = "night")
    fun aPromoCardTakesItsNightStyleInDarkMode() {
        val large = BoundCell(ChrysalisContentCardPlugin(images), LargePromoCard("en", null, "Big story", link("/news/1"), null, null, null, emptyList(), null))
        // currentTextColor is an Int while the ARGB literal is a Long, hence the toInt before
        // comparing.
        assertEquals(0xFFF2F2F2.toInt(), large.find<TextView>(R.id.content_card_title).currentTextColor)
    }

    @Test
    fun carouselsShowTheirCardsByKindAndHandOnClicks() {
        val plugin = ChrysalisCarouselPlugin(images)
        // A carousel of only text-only cards uses the plain item layout, and a click on an item
        // yields INLINE_LINK rather than CARD.
        val onward = BoundCell(plugin, NoPaddingCarousel(listOf(TextOnlyPromoCard("Next story", link("/news/2"), null, null, null, emptyList())), 1f, false, null))
        assertEquals("Next story", onward.find<TextView>(R.id.carousel_item_title).text.toString())
        onward.find<View>(R.id.carousel_item_card).performClick()
        assertEquals(listOf(ItemClickIntent(Action.INLINE_LINK, link("/news/2"))), onward.clicks)

        // A carousel of portrait cards uses the vv item layout; the badge's 65 reads as 01:05 (1 ×
        // 60 + 5).
        val video = BoundCell(plugin, NoPaddingCarousel(listOf(PortraitPromoCard("en", null, "Clip", link("/v/1"), null, null, image, listOf(VideoBadge("news", 65)), null)), 1f, false, null))
        assertEquals("Clip", video.find<TextView>(R.id.vv_carousel_item_title).text.toString())
        assertEquals("01:05", video.find<TextView>(R.id.vv_carousel_item_content_card_badge_text).text.toString())
        // The view that takes the click sits three levels above the title view.
        video.find<View>(R.id.vv_carousel_item_title).let { (it.parent.parent.parent as View).performClick() }
        assertEquals(listOf(ItemClickIntent(Action.CARD, link("/v/1"))), video.clicks)

        // For overview text cards, the section header's title becomes the carousel title.
        val overview = BoundCell(plugin, ColourFromImageCarousel(null, listOf(OverviewTextCard(Text("In short", emptyList()), "In short", false)), 1f, false, SectionHeader("At a glance")))
        assertEquals("At a glance", overview.find<TextView>(R.id.overview_carousel_title).text.toString())
        assertEquals("In short", overview.find<TextView>(R.id.overview_carousel_text).text.toString())

        // Mixing a text-only and a portrait card in one carousel gives no mapping: map returns
        // null.
        assertNull(plugin.map(NoPaddingCarousel(listOf(TextOnlyPromoCard("t", link("/t"), null, null, null, emptyList()), PortraitPromoCard("en", null, "p", link("/p"), null, null, null, emptyList(), null)), 1f, false, null)))
    }

    @Test
    fun weatherShowsTheForecastInTheDayOrNightLayout() {
        // The Location flag drives the current-location icon, and the forecast's last flag picks
        // the night layout.
        val summary = WeatherPromoSummary("Tuesday", Location("London", true), Forecast("Sunny", Temperature(21), Temperature(12), WeatherIcon.Sunny, false), emptyList())
        val day = BoundCell(WeatherCellPlugin(), summary)
        // Each temperature is shown as its number followed by a degree sign: 21 gives 21°.
        assertEquals("21°", day.find<TextView>(R.id.temperature_high).text.toString())
        assertEquals("12°", day.find<TextView>(R.id.temperature_low).text.toString())
        assertEquals("London", day.find<TextView>(R.id.location_text).text.toString())
        assertEquals(View.VISIBLE, day.find<View>(R.id.current_location_icon).visibility)

        val night = BoundCell(WeatherCellPlugin(), summary.copy(location = Location("Leeds", false), forecast = summary.forecast.copy(nighttimeLayout = true)))
        // The night layout has no high-temperature view at all, so findViewById returns null
        // rather than a hidden view.
        assertNull(night.view.findViewById(R.id.temperature_high))
        assertEquals("12°", night.find<TextView>(R.id.temperature_low).text.toString())
        assertEquals(View.GONE, night.find<View>(R.id.current_location_icon).visibility)
    }
}
