/*
 * Declares the text card operations: setting the text and showing or hiding an indicator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

interface OverViewTextView {

    fun setText(text: String)
    fun showIndicator()
    fun hideIndicator()

}
