/*
 * Adds section headers to a cell list. map turns a SectionHeader content item into an
 * IndexSectionHeaderViewModel holding its text and the click intent built from its link.
 * createDelegate supplies the adapter delegate that draws those models and sends header clicks to
 * the given observer.
 */
package uk.co.quarator.rubik.plugin.cell.index.header

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperUtil
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel

class IndexSectionHeaderPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return IndexSectionHeaderAdapterDelegate(clickIntents)
    }

    /**
     * Any Content other than a SectionHeader makes this cast throw ClassCastException, so callers
     * must pass only section headers.
     */
    override fun map(data: Content): Diffable? =
            (data as SectionHeader)
                    .run {
                        IndexSectionHeaderViewModel.from(text, StoryMapperUtil.sectionHeaderClickIntent(link))
                    }
}
