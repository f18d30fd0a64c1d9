/*
 * Copies a headline view model into a view and handles clicks: bind pushes each text field and the
 * formatted timestamp to the view and stores the model's link intent, which a later click hands to
 * the navigator.
 */
package uk.co.quarator.rubik.plugin.cell.headline.presentation

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.visibleWhen

class HeadlineCellPresenter(
    private val lastUpdatedProvider: SuppliesLastUpdated,
    private val navigator: Navigator,
    private val view: HeadlineCellView
) {

    private var clickIntent: ItemClickIntent? = null

    fun bind(model: HeadlineCellViewModel) {
        clickIntent = model.linkIntent
        view.setTitle(model.title)
        view.setAuthorName(model.authorName)
        view.setByline(model.authorTitle)
        view.setLink(model.link)
        view.setTimestamp(lastUpdatedProvider.lastUpdated(model.lastUpdated))
        view.setImageVisibility(visibleWhen(model.authorImage != null))
        model.authorImage?.let { view.loadImage(it) }
    }

    fun click() {
        // Does nothing before the first bind, or when the last bound model had no intent.
        clickIntent?.let { navigator.navigateTo(it) }
    }
}
