/*
 * Plain MarkupItem holding text and a break flag that defaults to off.
 */
package uk.co.quarator.cubit.adapter.markup

import uk.co.quarator.cubit.adapter.Diffable

data class SimpleMarkupItem(
    override val text: CharSequence,
    override val includesBreak: Boolean = false
) : MarkupItem {
    /**
     * Both checks defer to Diffable's default implementations.
     */
    override fun itemTheSame(diffable: Diffable) = super.itemTheSame(diffable)

    override fun contentsTheSame(diffable: Diffable) = super.contentsTheSame(diffable)
}
