/*
 * The display contract the presenter drives: one of the two text setters for each model, then
 * setDynamicEllipsize.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import uk.co.quarator.rubik.content.span.SpanRange

interface OverviewTextView {
    fun setEmphasizedText(text: String, spans: List<SpanRange>)

    fun setStandardText(text: String, spans: List<SpanRange>)

    fun setDynamicEllipsize()
}
