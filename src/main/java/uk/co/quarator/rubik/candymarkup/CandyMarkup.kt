/*
 * Turns CANDY markup into styled text in two passes. parseXml pulls the string into an XmlNode
 * tree under one wrapping root, and render walks that tree into a SpannableStringBuilder. Blocks
 * start new lines, lists and links have their own renderers, and bold or italic spans cover the
 * text their elements appended.
 */
package uk.co.quarator.rubik.candymarkup

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Xml
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.ListType
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlType

/**
 * Parses CANDY markup (for example `<paragraph>Text <bold>with</bold> a <link><caption>link</caption>
 * <url href="/news/1"/></link></paragraph>`) into one element named "candy" that holds it.
 */
fun parseXml(xml: String): XmlNode {
    val parser = Xml.newPullParser()
    // The wrapping root lets several top-level elements or loose text parse as one document.
    // nextTag then stops on that root's start tag, where readElement must begin.
    parser.setInput(StringReader("<candy>$xml</candy>"))
    parser.nextTag()
    return parser.readElement()
}

private fun XmlPullParser.readElement(): XmlNode.Element {
    val name = name
    val attributes = (0 until attributeCount).associate { getAttributeName(it) to getAttributeValue(it) }
    val children = mutableListOf<XmlNode>()
    // Each recursive readElement consumes its child's end tag, so the first END_TAG this loop sees
    // is this element's own.
    while (next() != XmlPullParser.END_TAG) {
        when (eventType) {
            XmlPullParser.START_TAG -> children += readElement()
            XmlPullParser.TEXT -> children += XmlNode.Text(text)
        }
    }
    return XmlNode.Element(name, attributes, children)
}

/**
 * The markup as styled text: headings, crossheads and bold in bold, italic in italic, one line per
 * block and list item (bullets, or numbers for `<list type="ordered">`), and each link's caption
 * as a span from [spanFactory] for its url. A url with no scheme is internal.
 */
fun XmlNode.render(context: Context, isRtl: Boolean, spanFactory: ClickableSpanFactory): CharSequence =
    SpannableStringBuilder().also { render(it, isRtl, spanFactory) }.trim()

private val blocks = setOf("paragraph", "crosshead", "heading", "subheading", "question", "answer", "list", "listItem")
private val boldElements = setOf("bold", "crosshead", "heading", "subheading")

private fun XmlNode.render(out: SpannableStringBuilder, isRtl: Boolean, spanFactory: ClickableSpanFactory) {
    when (this) {
        is XmlNode.Text -> out.append(text.replace(Regex("\\s+"), " "))
        is XmlNode.Element -> {
            // A newline is added only if earlier text exists and does not already end in one. For
            // example, "<paragraph>A</paragraph><paragraph>B</paragraph>" gives "A\nB" with no
            // blank line.
            if (name in blocks && out.isNotEmpty() && !out.endsWith("\n")) out.append("\n")
            val start = out.length
            when (name) {
                "list" -> renderList(out, isRtl, spanFactory)
                "link" -> renderLink(out, spanFactory)
                else -> children.forEach { it.render(out, isRtl, spanFactory) }
            }
            when (name) {
                in boldElements -> out.setSpan(StyleSpan(Typeface.BOLD), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "italic" -> out.setSpan(StyleSpan(Typeface.ITALIC), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

private fun XmlNode.Element.renderList(out: SpannableStringBuilder, isRtl: Boolean, spanFactory: ClickableSpanFactory) {
    val type = if (attributes["type"] == "ordered") ListType.NUMERIC else ListType.BULLET_POINT
    // A list with no listItem children is rendered as a single item built from its own children,
    // so "<list>Text</list>" gives "• Text".
    val items = children.filterIsInstance<XmlNode.Element>().filter { it.name == "listItem" }.ifEmpty { listOf(this) }
    items.forEachIndexed { index, item ->
        if (out.isNotEmpty() && !out.endsWith("\n")) out.append("\n")
        val marker = if (type == ListType.NUMERIC) "${index + 1}. " else "\u2022 "
        // In right-to-left text, a right-to-left mark goes before the marker so the line's
        // direction is set from its first character.
        out.append(if (isRtl) "\u200F$marker" else marker)
        // The listItem element itself is not rendered, so its block newline is skipped and the
        // marker and its text share a line.
        item.children.forEach { it.render(out, isRtl, spanFactory) }
    }
}

private fun XmlNode.Element.renderLink(out: SpannableStringBuilder, spanFactory: ClickableSpanFactory) {
    val url = children.filterIsInstance<XmlNode.Element>().firstOrNull { it.name == "url" }
    // An href attribute takes priority over the url element's text. With no url element at all,
    // the uri is empty.
    val uri = url?.attributes?.get("href") ?: url?.text().orEmpty()
    val caption = children.filterIsInstance<XmlNode.Element>().firstOrNull { it.name == "caption" }?.text() ?: uri
    val type = if (uri.contains("://")) UrlType.EXTERNAL else UrlType.INTERNAL
    val start = out.length
    out.append(caption)
    val destination = if (type == UrlType.INTERNAL) ClickableSpanFactory.Destination.INTERNAL else ClickableSpanFactory.Destination.EXTERNAL
    out.setSpan(spanFactory.create(destination, uri), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Each node is trimmed before joining, so a spaces-only run between two child elements adds
 * nothing.
 */
private fun XmlNode.text(): String = when (this) {
    is XmlNode.Text -> text
    is XmlNode.Element -> children.joinToString("") { it.text() }
}.trim()
