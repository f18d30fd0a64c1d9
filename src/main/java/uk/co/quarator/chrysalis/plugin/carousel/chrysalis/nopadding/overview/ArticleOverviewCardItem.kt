/*
 * Card models for the overview carousel. A text card carries spans and an emphasis flag. A
 * headline card carries optional extras that default to null. Being data classes, both compare all
 * their fields for equality.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import uk.co.quarator.rubik.content.span.SpanRange
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

internal sealed class ArticleOverviewCardItem {
    data class TextCardViewModel(
        val text: String,
        val spans: List<SpanRange>,
        val isEmphasised: Boolean
    ) : ArticleOverviewCardItem(), Diffable

    data class HeadlineCardViewModel(
        val text: String,
        val info: String? = null,
        val link: String? = null,
        val linkIntent: PluginItemEvent.ItemClickEvent? = null,
        val readTime: String? = null
    ) : ArticleOverviewCardItem(), Diffable
}
