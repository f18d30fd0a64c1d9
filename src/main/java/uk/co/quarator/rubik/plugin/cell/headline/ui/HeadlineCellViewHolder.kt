/*
 * Android list holder that also serves as the headline view: its presenter writes into the wrapped
 * HeadlineLayout, and a click on the layout goes to the presenter, which navigates with the intent
 * from the last bind.
 */
package uk.co.quarator.rubik.plugin.cell.headline.ui

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.headline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.util.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.cell.headline.R
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellPresenter
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellView
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.Navigator

class HeadlineCellViewHolder internal constructor(
    val imageLoader: ImageLoader<Diffable>?,
    navigator: Navigator,
    val layout: HeadlineLayout
) : RecyclerView.ViewHolder(layout), HeadlineCellView {

    /**
     * Each holder builds its own presenter, which keeps the last bound intent, so a recycled
     * holder follows whichever model was bound most recently.
     */
    private val presenter = HeadlineCellPresenter(
        LastUpdatedFromContext(layout.context), navigator, this
    )

    init {
        // One listener set at creation covers every later bind, since the presenter reads its
        // current intent on each click.
        layout.setOnClickListener { presenter.click() }
    }

    fun bind(model: HeadlineCellViewModel) = presenter.bind(model)

    override fun setTitle(title: String?) {
        layout.titleText = title
    }

    override fun setByline(byline: String?) {
        layout.bylineText = byline
    }

    override fun setAuthorName(name: String?) {
        layout.authorText = name
    }

    override fun setLink(link: String?) {
        layout.linkText = link
    }

    override fun setTimestamp(timestamp: String?) {
        layout.timestampText = timestamp
    }

    override fun setImageVisibility(visibility: Int) {
        layout.setAuthorImageVisibility(visibility)
    }

    override fun loadImage(url: String) {
        // Skipped when no loader was supplied; the stone-light colour resource is handed to the
        // loader as the load state.
        imageLoader?.loadImage(
            layout.authorImage,
            url,
            ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light),
            true)
    }
}
