/*
 * Picks emphasised or standard display from the model's isEmphasised flag and passes the text and
 * spans unchanged. It always calls setDynamicEllipsize afterwards, once the text is set.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ArticleOverviewCardItem

class OverviewTextPresenter(private val view: OverviewTextView) {

    fun present(model: ArticleOverviewCardItem.TextCardViewModel) {
        when (model.isEmphasised) {
            true -> view.setEmphasizedText(model.text, model.spans)
            false -> view.setStandardText(model.text, model.spans)
        }
        view.setDynamicEllipsize()
    }
}
