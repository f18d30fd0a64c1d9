/*
 * Defines the closed set of span kinds a rich-text view model holds. Each kind has a character
 * range, and only inline links also carry a click event.
 */
package uk.co.quarator.rubik.richtext

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * Because the class is sealed, a when over it can list every kind without an else branch.
 */
sealed class SpanViewModel {
    data class Plain(val range: IntRange) : SpanViewModel()
    data class Intro(val range: IntRange) : SpanViewModel()
    data class Bold(val range: IntRange) : SpanViewModel()
    data class Italic(val range: IntRange) : SpanViewModel()
    data class Crosshead(val range: IntRange) : SpanViewModel()
    data class InlineLink(val range: IntRange, val intent: PluginItemEvent.ItemClickEvent) : SpanViewModel()
}
