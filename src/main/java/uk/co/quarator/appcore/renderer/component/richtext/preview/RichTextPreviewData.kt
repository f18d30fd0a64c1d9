/*
 * Supplies sample TextData values for previewing rich text, each wrapped in a CaptionedContent and
 * exposed through the values sequence that PreviewData asks for. The items cover plain, bold,
 * italic, combined, link, crosshead and intro spans, text with no spans, and list entries. The
 * companion object holds the crosshead and intro samples used by this list, plus shared preview
 * strings and span ranges. The instance field link must be set before contents is built, because
 * several samples refer to it.
 */
package uk.co.quarator.appcore.renderer.component.richtext.preview

import uk.co.quarator.appcore.renderer.component.richtext.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.CrossheadSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.IntroSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.PlainSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * The preview list is built once per instance, and values hands back that same sequence on each
 * read.
 */
class RichTextPreviewData : PreviewData<TextData>() {
    /**
     * link is internal rather than private so other code in the module can reuse the same Link
     * value, and the suppression silences the inspection that would ask to narrow it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val link = Link(listOf(Payload("url", "www.richText.com")))

    /**
     * Kotlin runs property initializers in the order they are declared, so link is already set
     * when these samples capture it; moving contents above link would put null links into the
     * spans. Positional span arguments follow the start-then-length order named in the companion,
     * and the bold-italic sample stacks two spans over the same range.
     */
    private val contents = sequenceOf(
        CaptionedContent(data = crossheadExample),
        CaptionedContent(data = introExample),
        CaptionedContent(
            data = TextData("A text without attributes", emptyList()),
        ),
        CaptionedContent(
            data = TextData(
                "A plain text example",
                listOf(PlainSpanRange(2, 7)),
            ),
        ),
        CaptionedContent(
            data = TextData("A bold text example", listOf(BoldSpanRange(2, 6))),
        ),
        CaptionedContent(
            data = TextData(
                "An italic text example",
                listOf(ItalicSpanRange(3, 9)),
            ),
        ),
        CaptionedContent(
            data = TextData(
                "A bold-italic text example",
                listOf(
                    BoldSpanRange(2, 14),
                    ItalicSpanRange(2, 14),
                ),
            ),
        ),
        CaptionedContent(
            data = TextData(
                "A link text example",
                listOf(LinkSpanRange(link, 2, 6)),
            ),
        ),
        CaptionedContent(
            data = TextData(
                "A link with multiple attributes: bold and italic and link. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit blah blah blah.",
                listOf(
                    BoldSpanRange(
                        33,
                        37,
                    ),
                    ItalicSpanRange(42, 48),
                    LinkSpanRange(link, 53, 57),
                ),
            ),
        ),
        CaptionedContent(
            data = TextData(
                "A link with multiple attributes blah blah: bold and italic and link. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit blah blah blah.",
                listOf(LinkSpanRange(link, 0, 140)),
            ),
        ),
        CaptionedContent(
            data = TextData(
                "An unordered list example",
                emptyList(),
                "•",
            ),
        ),
        CaptionedContent(
            data = TextData(
                "An unordered list example",
                emptyList(),
                "•",
            ),
        ),
        CaptionedContent(
            data = TextData(
                "An ordered list example",
                emptyList(),
                "1.",
            ),
        ),
        CaptionedContent(
            data = TextData(
                "An ordered list example",
                emptyList(),
                "2.",
            ),
        ),
        CaptionedContent(
            data = TextData(
                "An ordered list example",
                emptyList(),
                "3.",
            ),
        ),
    )

    /**
     * sequenceOf over fixed elements can be iterated again, so each caller walks the full list
     * from the first item.
     */
    override val values: Sequence<CaptionedContent<TextData>>
        get() = contents

    /**
     * The companion members are set up before any instance exists, so contents can read crosshead
     * and intro samples from here.
     */
    companion object {
        /**
         * Both strings hold the same wording, and the two-line one breaks after the colon with a
         * newline.
         */
        const val PreviewText = "A link with multiple attributes: bold, italic and link."
        const val PreviewTextWith2Lines = "A link with multiple attributes:\nbold, italic and link."

        /**
         * The link here has its own payload, separate from the instance's link field, so these
         * ranges do not depend on any instance.
         */
        val previewRanges: List<SpanRange> = listOf(
            BoldSpanRange(
                start = 33,
                length = 37,
            ),
            ItalicSpanRange(
                start = 39,
                length = 45,
            ),
            LinkSpanRange(
                link = Link(listOf(Payload("url", "url"))),
                start = 50,
                length = 54,
            ),
        )

        /**
         * A single span starting at offset 0 marks the crosshead case.
         */
        val crossheadExample = TextData(
            text = "A cross head text example",
            attributes = listOf(
                CrossheadSpanRange(
                    start = 0,
                    length = 24,
                ),
            ),
        )

        /**
         * The intro span starts at offset 3, inside the text, not at its first character.
         */
        val introExample = TextData(
            text = "An intro text example",
            attributes = listOf(
                IntroSpanRange(
                    start = 3,
                    length = 8,
                ),
            ),
        )
    }
}
