/*
 * Turns a headline model into view calls: text first, then the link, then the read time. A null
 * link or read time hides that element; otherwise it is made visible before its text is set.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ArticleOverviewCardItem

internal class OverviewHeadlinePresenter(
    private val view: OverviewHeadlineView
) {
    fun present(model: ArticleOverviewCardItem.HeadlineCardViewModel) {
        view.setText(model.text)
        presentLink(model.info)
        presentReadTime(model.readTime)
    }

    private fun presentLink(link: String?) {
        if (link != null) {
            view.setLinkVisible()
            view.setLinkText(link)
        } else {
            view.setLinkGone()
        }
    }

    private fun presentReadTime(readTime: String?) {
        if (readTime != null) {
            view.setReadTimeVisible()
            view.setReadTime(readTime)
        } else {
            view.setReadTimeGone()
        }
    }
}
