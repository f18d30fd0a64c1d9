/*
 * Cell plugin for section headers. map keeps the header's text and wraps any link in an intent.
 * createDelegate hands the click observer to the delegate that draws headers.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.delegate.SectionHeaderAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

/**
 * A section's name; a tap on a header with a link hands that link on as a CARD_TOPIC click.
 */
class SectionHeaderCellPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        SectionHeaderAdapterDelegate(clickIntents)

    /**
     * The cast throws ClassCastException for any other Content; a null link gives a null intent,
     * and the result is never null.
     */
    override fun map(data: Content): Diffable? =
        (data as SectionHeader).run { SectionHeaderViewModel(text, link?.let { ItemClickIntent(Action.CARD_TOPIC, it) }) }
}
