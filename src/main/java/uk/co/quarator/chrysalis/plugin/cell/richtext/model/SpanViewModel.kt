/*
 * Display-side spans over index ranges of the row text; because the hierarchy is sealed, the when
 * in toSpannableString covers every case without an else.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.model

import kotlin.ranges.IntRange
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

sealed class SpanViewModel {
    data class Bold(val range: IntRange) : SpanViewModel()
    data class Italic(val range: IntRange) : SpanViewModel()
    data class InlineLink(val range: IntRange, val intent: ItemClickIntent) : SpanViewModel()
}
