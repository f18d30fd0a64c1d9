/*
 * Binds overview text to a text card with its indicator hidden; this is the plain counterpart of
 * the emphasized presenter.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

internal class OverViewStandardTextCardPresenter {

    fun bind(view: OverViewTextView, overViewText: String) {
        view.hideIndicator()
        view.setText(overViewText)
    }

}
