package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.copyright.CopyrightItemLayout
import uk.co.quarator.rubik.plugin.cell.copyright.model.CopyrightCellViewModel

class CopyrightCellAdapterDelegate(
    private val paramsProvider: LayoutParamsProvider = FlexBoxParamsProvider()
) : AbsListItemAdapterDelegate<CopyrightCellViewModel, Diffable, CopyrightCellViewHolder>(),
    LayoutParamsProvider by paramsProvider {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is CopyrightCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        CopyrightCellViewHolder(CopyrightItemLayout(parent.context))

    override fun onBindViewHolder(item: CopyrightCellViewModel, viewHolder: CopyrightCellViewHolder, payloads: MutableList<Any>) {
        // Params are reapplied on every bind, so a recycled holder always carries the provider's
        // current params.
        viewHolder.layout.setCustomLayoutParams(params)
        viewHolder.layout.setTitleText(item.text)
    }
}
