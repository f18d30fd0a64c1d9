/*
 * Adapts related-topic content for the cell list. map turns a RelatedTopic into a view model that
 * carries its text and a click intent built from its link. mapSpec returns a fixed spec.
 * createDelegate hands the shared click observer to the delegate so that tapped rows can report
 * their intents.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.relatedtopic.delegate.RelatedTopicAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicCellSpec
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel

class RelatedTopicCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return RelatedTopicAdapterDelegate(clickIntents)
    }

    /**
     * The unchecked cast throws for any content other than RelatedTopic. A null link gives a null
     * click intent.
     */
    override fun map(data: Content): Diffable? {
        return (data as RelatedTopic).let { item ->
            RelatedTopicViewModel.from(item.text, topicClickIntent(item.link))
        }
    }

    override fun mapSpec(data: Content) = RelatedTopicCellSpec()
}
