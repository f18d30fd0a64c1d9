package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.LinkSpan

/**
 * Converts schema text into business Text. Span offsets are copied as given and never checked
 * against the text length.
 */
class TextMapper(private val mappingContext: MappingContext) {

    companion object {
        const val DEFAULT_START_INDEX = 0
    }

    /**
     * Fallback span over the whole text, e.g. PLAIN from 0 with length 12 for a 12-character
     * string.
     */
    private fun createPlainSpan(textLength: Int): Span.EmphasisSpan {
        return Span.EmphasisSpan(Span.Attribute.PLAIN, DEFAULT_START_INDEX, textLength)
    }

    private fun mapAttribute(span: EmphasisSpan): Span.Attribute {
        return when (span.attribute) {
            "bold" -> Span.Attribute.BOLD
            "italic" -> Span.Attribute.ITALICS
            else -> Span.Attribute.PLAIN
        }
    }

    private fun spanLength(span: EmphasisSpan, textLength: Int): Int {
        return when (span.attribute) {
            // At the moment we are only supporting bold and italic fonts. If we encounter a different attribute we will instead return
            // a plain span across the entirety of the input text.
            "bold", "italic" -> span.length
            else -> textLength
        }
    }

    private fun startIndexOf(span: EmphasisSpan): Int {
        return when (span.attribute) {
            // At the moment we are only supporting bold and italic fonts. If we encounter a different attribute we will instead return
            // a plain span across the entirety of the input text.
            "bold", "italic" -> span.startIndex
            else -> DEFAULT_START_INDEX
        }
    }

    /**
     * mapAttribute, startIndexOf and spanLength must recognise the same attribute names. If only
     * one of them learned a new name, real offsets would be paired with PLAIN, or the whole-text
     * range with BOLD or ITALICS.
     */
    private fun mapEmphasisSpan(span: EmphasisSpan, textLength: Int): Span.EmphasisSpan {
        return Span.EmphasisSpan(
            attribute = mapAttribute(span),
            startIndex = startIndexOf(span),
            length = spanLength(span, textLength)
        )
    }

    /**
     * Only MappingException from the link mapper is caught. The link is then replaced by a plain
     * span over the whole text, and its own offsets are dropped. Other exceptions propagate.
     */
    private fun mapLinkSpan(span: LinkSpan, textLength: Int): Span {
        return try {
            Span.LinkSpan(
                link = mappingContext.linkMapper().map(span.link),
                startIndex = span.startIndex,
                length = span.length
            )
        } catch (exception: MappingException) {
            createPlainSpan(textLength)
        }
    }

    private fun mapSpans(spans: List<uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.Span>, textLength: Int): List<Span> {
        // An empty span list still yields one plain span, so the result is never empty.
        if (spans.isEmpty()) {
            return listOf(createPlainSpan(textLength))
        }

        // One output span per input span, in the same order. With no else branch, this compiles
        // only while the schema Span hierarchy has just these two subtypes.
        return spans.map { span ->
            when (span) {
                is EmphasisSpan -> mapEmphasisSpan(span, textLength)
                is LinkSpan -> mapLinkSpan(span, textLength)
            }
        }
    }

    /**
     * textLength is String.length, counted in UTF-16 code units.
     */
    fun map(schemaText: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text): Text {
        return Text(
            text = schemaText.text,
            spans = mapSpans(
                spans = schemaText.spans,
                textLength = schemaText.text.length
            )
        )
    }

    fun mapOptional(text: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text?): Text? {
        return text?.let { map(it) }
    }
}
