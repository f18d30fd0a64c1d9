/*
 * Renders AppCoreRenderer content inside a Compose test rule under SelectTheme. It checks that
 * clicking each component reaches the renderer's callback as an OpenLinkEvent with the matching
 * Link, or, for playable media, runs the lambda supplied with it. Every event the callback gets is
 * collected in a list, and clickOpens fires the OnClick semantics action and compares the most
 * recent event.
 */
package uk.co.quarator.appcore.renderer

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

@RunWith(RobolectricTestRunner::class)
class AppCoreRendererTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Each test instance starts with an empty list.
     */
    private val events = mutableListOf<InteractionEvent>()

    /**
     * clickOpens compares a freshly built Link with the recorded one, so the assertions rely on
     * Link comparing by value.
     */
    private fun link(url: String) = Link(listOf(Payload("url", url)))

    /**
     * All the content goes into one Column in the order given; the rule's setContent can be called
     * only once per test, so each test renders once.
     */
    private fun render(vararg content: Content) {
        val renderer = AppCoreRenderer.create { events += it }
        rule.setContent { SelectTheme { Column { content.forEach { renderer.Render(it) } } } }
    }

    private fun SemanticsNodeInteraction.clickOpens(link: Link) {
        // Invokes the node's click action through semantics, without a touch gesture.
        performSemanticsAction(SemanticsActions.OnClick)
        // Only the latest event is checked, and last() throws if the callback never fired.
        assertEquals(OpenLinkEvent(link), events.last())
    }

    @Test
    fun headerBannerAndCarouselHandOnTheirLinks() {
        render(
            CollectionHeaderData("Top stories", link("header")),
            CallToActionBannerData("Stay informed", "Get alerts", listOf(CTAButton("Turn on", link("cta")))),
            CarouselData(listOf(SmallCarouselCardData("First card", link("card"))), CarouselSectionTitleData("More", link("more"))),
        )
        rule.onNodeWithText("Get alerts").assertExists()
        // substring = true matches any node whose text contains "Top stories".
        rule.onNodeWithText("Top stories", substring = true).clickOpens(link("header"))
        rule.onNodeWithText("Turn on").clickOpens(link("cta"))
        rule.onNodeWithText("More").clickOpens(link("more"))
        rule.onNodeWithText("First card").clickOpens(link("card"))
    }

    @Test
    fun billboardHandsOnPromoCtaAndTopicLinks() {
        val topic = Topic("Politics", link("topic"))
        val cta = BillboardPromoData.Cta("Watch now", link("watch"))
        render(BillboardPromoData("Billboard story", link("story"), kicker = "Kicker", topic = topic, cta = cta))
        rule.onNodeWithText("Kicker").assertExists()
        rule.onNodeWithText("Watch now").clickOpens(link("watch"))
        rule.onNodeWithText("Politics").clickOpens(link("topic"))
        rule.onNodeWithText("Billboard story").clickOpens(link("story"))
    }

    @Test
    fun eachPromoOpensItsStoryAndItsAttributionTheTopic() {
        // One promo per PromoType entry, each with its own story link "<type>" and topic link
        // "<type> topic". Every topic is titled "Football".
        val promos = PromoType.entries.map { PromoData("$it promo", link("$it"), it, topic = Topic("Football", link("$it topic"))) }
        render(*promos.toTypedArray())
        promos.forEachIndexed { index, promo ->
            rule.onNodeWithText(promo.title).clickOpens(promo.link)
            // All the topic titles are the same, so this picks the index-th "Football" node and
            // relies on those nodes coming back in render order.
            rule.onAllNodesWithText("Football")[index].clickOpens(promo.topic!!.link!!)
        }
    }

    @Test
    fun mediaOpensItsLinkOrPlays() {
        // The playable media's lambda sets this flag.
        var played = false
        render(
            MediaData(MediaData.Media.Static(link("image")), MediaData.DisplayImage(null, contentDescription = "Still"), MediaData.Caption("A caption")),
            MediaData(MediaData.Media.Playable(MediaData.TypeData(AVType.Video), "2:30") { played = true }, MediaData.DisplayImage(null, contentDescription = "Clip")),
        )
        rule.onNodeWithText("A caption").assertExists()
        rule.onNodeWithText("2:30").assertExists()
        rule.onNodeWithContentDescription("Still").clickOpens(link("image"))
        // The clip has no link, so the test checks that its lambda ran instead of checking events.
        rule.onNodeWithContentDescription("Clip").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(played)
    }
}
