/*
 * RecyclerView holder that acts as its own SectionHeaderView. It builds a presenter pointed at
 * itself, routes root clicks to presenter.click and bind calls to presenter.bind, and applies the
 * name and visibility the presenter sends back to the binding.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.viewholder

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.databinding.ItemSectionHeaderBinding
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

internal class SectionHeaderViewHolder(
    private val binding: ItemSectionHeaderBinding,
    clickIntents: Observer<ItemClickIntent>
) : RecyclerView.ViewHolder(binding.root), SectionHeaderView {

    /**
     * Created with this holder as its view, so the presenter's bind calls come back into
     * setSectionName and setVisibility below.
     */
    private var presenter = SectionHeaderPresenter(this, clickIntents)

    init {
        binding.root.setOnClickListener {
            presenter.click()
        }
    }

    fun bind(viewModel: SectionHeaderViewModel) {
        presenter.bind(viewModel)
    }

    override fun setSectionName(name: String) {
        binding.sectionName.text = name
    }

    override fun setVisibility(visibility: Int) {
        // Visibility is applied to the root, so the whole row changes, not just the name text.
        binding.root.visibility = visibility
    }
}
