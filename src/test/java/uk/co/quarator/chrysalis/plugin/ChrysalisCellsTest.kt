/*
 * Binds rich text and a section header through their cell plugins, then checks the spans, the
 * visibility and the click intents each produces; BoundCell records the intents that a click or a
 * span tap emits.
 */
package uk.co.quarator.chrysalis.plugin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.content.span.BoldSpanRange
import uk.co.quarator.chrysalis.content.span.LinkSpanRange
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.plugin.cell.richtext.RichTextCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.plugin.BoundCell
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.uiaction.Action
import bbc.mobile.news.v3.R

@RunWith(RobolectricTestRunner::class)
class ChrysalisCellsTest {

    @Test
    fun richTextShowsItsSpansAndHandsOnItsInlineLinks() {
        // Offsets index into the text: 0 to 4 covers Read, and 9 to 19 covers full story and ends
        // at the text's length.
        val cell = BoundCell(RichTextCellPlugin(), Text("Read the full story", listOf(BoldSpanRange(0, 4), LinkSpanRange(link("/news/1"), 9, 19))))
        val text = (cell.view as TextView).text as Spanned
        assertEquals("Read the full story", text.toString())
        // Only the bold range produces a StyleSpan; the link range adds none.
        assertEquals(listOf(0 to 4), text.getSpans(0, text.length, StyleSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) })

        // single() fails unless the link range made exactly one ClickableSpan; calling onClick
        // directly replaces a real tap.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(cell.view)
        assertEquals(listOf(ItemClickIntent(Action.INLINE_LINK, link("/news/1"))), cell.clicks)
    }

    @Test
    fun aSectionHeaderShowsItsNameHandsOnItsLinkAndHidesRelatedTopics() {
        val cell = BoundCell(SectionHeaderCellPlugin(), SectionHeader("Sport", link("/sport")))
        assertEquals("Sport", cell.find<TextView>(R.id.section_name).text.toString())
        cell.view.performClick()
        // The header click is sent as CARD_TOPIC carrying the header's link.
        assertEquals(listOf(ItemClickIntent(Action.CARD_TOPIC, link("/sport"))), cell.clicks)

        // A header named related topics, given no link, is hidden by making the whole cell GONE.
        assertEquals(View.GONE, BoundCell(SectionHeaderCellPlugin(), SectionHeader("related topics")).view.visibility)
    }
}
