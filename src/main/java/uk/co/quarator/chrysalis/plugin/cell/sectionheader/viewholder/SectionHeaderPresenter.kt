/*
 * Presenter for a section header. bind stores the view model, sends its name to the view, and sets
 * visibility from visibleWhen, whose condition is false when the name equals "Related topics" in
 * any letter case. click later emits the stored model's link intent to the observer.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.viewholder

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.visibleWhen

class SectionHeaderPresenter(
    private val view: SectionHeaderView,
    private val observer: Observer<ItemClickIntent>
) {

    private var viewModel: SectionHeaderViewModel? = null

    fun bind(viewModel: SectionHeaderViewModel) {
        this.viewModel = viewModel
        view.setSectionName(viewModel.sectionName)
        view.setVisibility(sectionVisibility(viewModel.sectionName))
    }

    /**
     * Does nothing before the first bind or when the bound model has no link intent.
     */
    fun click() {
        viewModel?.linkIntent?.also {
            observer.onNext(it)
        }
    }

    private fun sectionVisibility(sectionName: String) = visibleWhen(!sectionName.equals("Related topics", true))

    companion object
}
