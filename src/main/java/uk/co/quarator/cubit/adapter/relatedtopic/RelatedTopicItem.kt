/*
 * Describes a related-topic row: a title plus an optional value to emit on click.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import uk.co.quarator.cubit.adapter.Diffable

interface RelatedTopicItem<out Intent> : Diffable {
    val title : String
    val clickIntent : Intent?
}
