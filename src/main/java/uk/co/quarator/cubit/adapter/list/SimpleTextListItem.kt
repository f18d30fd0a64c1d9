/*
 * List row holding markup items, with its Intent type fixed to Android's Intent class.
 */
package uk.co.quarator.cubit.adapter.list

import android.content.Intent

import uk.co.quarator.cubit.adapter.markup.MarkupItem

data class SimpleTextListItem(override val listItemMarkupItems: List<MarkupItem>) : ListItem<Intent> {
    companion object {
        fun from(textList: List<MarkupItem>) = SimpleTextListItem(textList)
    }
}
