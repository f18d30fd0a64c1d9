/*
 * Diffable list row whose content is a list of markup items.
 */
package uk.co.quarator.cubit.adapter.list

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.markup.MarkupItem

interface ListItem<Intent> : Diffable {
    val listItemMarkupItems: List<MarkupItem>
}
