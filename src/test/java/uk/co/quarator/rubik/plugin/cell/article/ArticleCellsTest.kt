/*
 * Robolectric tests that bind article-page content models through their cell plugins and check the
 * result. Most tests wrap a plugin and a model in BoundCell, then read TextViews by id, check
 * which image URLs the RecordingImageLoader was asked for, and compare the ItemClickIntents that
 * view clicks produce. The list and social-embed checks instead call the plugin's map directly and
 * inspect the view model without binding a view.
 */
package uk.co.quarator.rubik.plugin.cell.article

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.cubit.view.R
import uk.co.quarator.rubik.candymarkup.render
import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.MarkupList
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.BoundCell
import uk.co.quarator.rubik.plugin.RecordingImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin
import uk.co.quarator.rubik.plugin.cell.list.model.ListCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin
import uk.co.quarator.rubik.plugin.cell.markup.delegate.SpanFactory
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.plugin.testContext
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ArticleCellsTest {
    /**
     * JUnit 4 makes a fresh test-class instance for each test, so this loader's recorded URLs
     * start empty in every test.
     */
    private val images = RecordingImageLoader()

    /**
     * Converts the TextView's CharSequence to a String so that any spans on the text do not affect
     * the equality checks.
     */
    private fun BoundCell.text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun headlineShowsTitleAndAuthorAndOpensItsTopic() {
        val author = Image(Image.Source("http://img/author.jpg", NoWidthMethod))
        val topic = Topic("Science", link("/news/science"))
        val cell = BoundCell(HeadlineCellPlugin(images), Headline("Title", null, topic, Byline("Reporter", author, "Science editor"), "en", null))
        assertEquals("Title", cell.text(R.id.headline_title))
        assertEquals("Reporter", cell.text(R.id.headline_author))
        assertEquals("Science", cell.text(R.id.headline_link))
        // Only the byline's author image is loaded, and its URL reaches the loader unchanged.
        assertEquals(listOf("http://img/author.jpg"), images.urls)
        // A click on the whole cell opens the headline's topic, giving HEADLINE_TOPIC with the
        // topic's link rather than an intent for the headline itself.
        cell.view.performClick()
        assertEquals(listOf(ItemClickIntent(Action.HEADLINE_TOPIC, topic.link!!)), cell.clicks)
    }

    @Test
    fun candyMarkupIsStyledAndItsLinksOpen() {
        // The tags are stripped and only their text is kept: the link shows its caption, "that",
        // and its url element supplies the destination, so the visible text is "Read this and
        // that".
        val markup = "<paragraph>Read <bold>this</bold> and <link><caption>that</caption><url href=\"/news/2\"/></link></paragraph>"
        val cell = BoundCell(MarkupCellPlugin(), Markup(markup, "body", "CANDY"))
        val text = (cell.view as TextView).text as Spanned
        assertEquals("Read this and that", text.toString())
        // single() also requires exactly one StyleSpan, so the bold run must produce one span and
        // nothing else may add another.
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
        // Calls the link span directly, as a tap on "that" would, so the cell's click stream can
        // be checked without simulating touch offsets.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(cell.view)
        assertEquals(Action.INLINE_LINK, cell.clicks.single().action)
        assertEquals("/news/2", cell.clicks.single().payload.destination.uri)

        // Maps a one-item MarkupList and renders each item's candy node to plain text, so the list
        // marker added in front of the item becomes visible: "1. " for an ordered list and a
        // bullet for an unordered one.
        fun listed(ordering: MarkupList.Ordering) = (ContentListCellPlugin().map(MarkupList(listOf(Markup("First", "", "CANDY")), ordering)) as ListCellViewModel)
            .listContent.map { (it.text as MarkupText.Candy).xmlNode.render(testContext, false, SpanFactory()).toString() }
        assertEquals(listOf("1. First"), listed(MarkupList.Ordering.Ordered))
        assertEquals(listOf("\u2022 First"), listed(MarkupList.Ordering.Unordered))
    }

    @Test
    fun textCellsShowTheirContent() {
        val quote = BoundCell(QuoteCellPlugin { 0 }, Quote("Words", "Speaker", "Their title"))
        assertEquals(listOf("Words", "Speaker", "Their title"), listOf(R.id.quote_body, R.id.quote_attribution, R.id.quote_source_title).map { quote.text(it) })

        val year = Calendar.getInstance().apply { set(2023, 5, 1) }
        assertEquals("Copyright © 2023", BoundCell(CopyrightCellPlugin(testContext), Copyright(year.timeInMillis)).text(R.id.copyright_item_title))
        // The Story section is shown with the fixed title "Related stories", not with text taken
        // from the model.
        assertEquals("Related stories", BoundCell(HeadingCellPlugin(testContext), SectionTitle(SectionTitle.Section.Story)).text(R.id.title_item_name))

        val topic = BoundCell(RelatedTopicCellPlugin(), RelatedTopic("Climate", link("/topics/climate")))
        // The click goes to the title view, not to the whole cell.
        topic.find<View>(R.id.related_topic_title).performClick()
        assertEquals(listOf(ItemClickIntent(Action.TOPIC, link("/topics/climate"))), topic.clicks)
    }

    @Test
    fun postHeadingPrefersTheContextualTimeAndHidesWhatItLacks() {
        val plugin = PostHeadingCellPlugin(images, ImageTransformer(testContext))
        // The subtitle and byline image are null. The contextual string "Posted at 9:00" is
        // expected in place of any time derived from the timestamp 0.
        val cell = BoundCell(plugin, PostHeading(0L, "Update", null, "Posted at 9:00", Byline("Reporter", null, null)))
        // These ids come from the post-heading module's R, not from the cubit view R imported
        // above.
        assertEquals("Posted at 9:00", cell.text(uk.co.quarator.rubik.plugin.cell.postheading.R.id.heading_time))
        // Missing parts are set to GONE rather than INVISIBLE, so they take no space in the
        // layout.
        assertEquals(View.GONE, cell.find<View>(uk.co.quarator.rubik.plugin.cell.postheading.R.id.heading_subtitle).visibility)
        assertEquals(View.GONE, cell.find<View>(uk.co.quarator.rubik.plugin.cell.postheading.R.id.byline_image).visibility)
        assertEquals("Reporter", cell.text(uk.co.quarator.rubik.plugin.cell.postheading.R.id.byline_name))
    }

    @Test
    fun onlyTwitterEmbedsGetHtml() {
        // A fresh height cache keeps any earlier stored heights out of this mapping.
        val plugin = SocialEmbedCellPlugin(testContext, SocialEmbedHeightCache())
        val twitter = plugin.map(SocialEmbed("TWITTER", "https://social.example/1", "1")) as SocialEmbedCellViewModel
        // The embed HTML is only checked for containing the embed's id, "1".
        assertTrue(twitter.embedHtml!!.contains("1"))
        assertEquals("View more on Twitter", twitter.errorText)
        // Any other embed type gets no HTML, only a generic fallback text.
        val other = plugin.map(SocialEmbed("INSTAGRAM", "https://social.example/2", "2")) as SocialEmbedCellViewModel
        assertNull(other.embedHtml)
        assertEquals("View more on social media", other.errorText)
    }
}
