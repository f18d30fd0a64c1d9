/*
 * Immutable row model whose data-class equality compares both the text and its span list.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.model

import uk.co.quarator.cubit.adapter.Diffable

data class RichTextViewModel(
    val text: String,
    val spans: List<SpanViewModel>
) : Diffable
