/*
 * Lets the list adapter draw section headers. It claims SectionHeaderViewModel items, builds each
 * holder from an inflated header binding and the shared click observer, and hands the item to the
 * holder on bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.databinding.ItemSectionHeaderBinding
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.viewholder.SectionHeaderViewHolder
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

internal class SectionHeaderAdapterDelegate(
    private val clickIntents: Observer<ItemClickIntent>
) : AbsListItemAdapterDelegate<SectionHeaderViewModel, Diffable, SectionHeaderViewHolder>() {

    /**
     * The choice rests on the item's type alone, whatever its position or the rest of the list.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is SectionHeaderViewModel

    /**
     * Inflated with attachToParent false, since the RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        SectionHeaderViewHolder(ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickIntents)

    override fun onBindViewHolder(item: SectionHeaderViewModel, holder: SectionHeaderViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)
}
