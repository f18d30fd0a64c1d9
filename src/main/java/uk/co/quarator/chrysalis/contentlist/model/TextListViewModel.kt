package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.cubit.adapter.Diffable

/**
 * A list of rich-text items, each marked by its place or by a bullet.
 */
data class TextListViewModel(val items: List<OrderableRichTextViewModel>) : Diffable

sealed class OrderableRichTextViewModel {
    abstract val richText: Diffable

    data class Ordered(override val richText: Diffable) : OrderableRichTextViewModel()

    data class Unordered(override val richText: Diffable) : OrderableRichTextViewModel()
}
