/*
 * Binds overview text to a text card, showing the card's indicator before setting the text.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

internal class OverViewEmphasizedTextCardPresenter() {

    fun bind(view: OverViewTextView, overViewText: String) {
        view.showIndicator()
        view.setText(overViewText)
    }

}
