/*
 * A cell model that pairs a title with a click intent. The private constructor means it can only
 * be created through from.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

class RelatedTopicViewModel<out Intent> private constructor(
    val title: String,
    val clickIntent: Intent?
) : CellViewModel() {
    companion object {
        fun <Intent> from(title: String, linkIntent: Intent): RelatedTopicViewModel<Intent> {
            return RelatedTopicViewModel(title, linkIntent)
        }
    }
}
