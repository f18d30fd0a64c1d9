/*
 * Display operations the headline presenter drives; BindingHeadlineView implements them over the
 * card's view binding.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

internal interface OverviewHeadlineView {
    fun setText(text: String)
    fun setLinkGone()
    fun setLinkVisible()
    fun setReadTimeGone()
    fun setReadTimeVisible()
    fun setReadTime(readTime: String)
    fun setLinkText(topic: String)
}
