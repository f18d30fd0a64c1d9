/*
 * Setters the presenter drives during bind; loadImage is only called when an author image URL is
 * present.
 */
package uk.co.quarator.rubik.plugin.cell.headline.presentation

interface HeadlineCellView {
    fun setTitle(title: String?)
    fun setByline(byline: String?)
    fun setAuthorName(name: String?)
    fun setLink(link: String?)
    fun setTimestamp(timestamp: String?)
    fun setImageVisibility(visibility: Int)
    fun loadImage(url: String)
}
