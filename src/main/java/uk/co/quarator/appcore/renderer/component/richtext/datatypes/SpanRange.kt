package uk.co.quarator.appcore.renderer.component.richtext.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * A styled part of a text: [length] characters from [start].
 */
public sealed interface SpanRange {
    public val start: Int
    public val length: Int
}

public data class LinkSpanRange(val link: Link, override val start: Int, override val length: Int) : SpanRange
