/*
 * Plain data implementation of RelatedTopicItem; from lets callers name the Intent type
 * explicitly, for example when clickIntent is null.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

data class SimpleRelatedTopicItem<out Intent>(
        override val title: String,
        override val clickIntent: Intent?
) : RelatedTopicItem<Intent> {
    companion object {
        fun <Intent> from(title : String, clickIntent : Intent?) = SimpleRelatedTopicItem<Intent>(title, clickIntent)
    }
}
