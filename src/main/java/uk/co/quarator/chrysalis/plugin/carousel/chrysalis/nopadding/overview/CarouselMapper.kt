/*
 * Turns a list of Content into a CarouselViewModel, mapping each element by runtime type to a text
 * or headline carousel item in the same order. Headline items also get the topic text, the topic
 * link's URI, a click event built from that link and an optional read-time string. Any other
 * Content type throws NotImplementedError, which fails the whole conversion.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import uk.co.quarator.chrysalis.content.overview.OverviewHeadlineCard
import uk.co.quarator.chrysalis.content.overview.OverviewTextCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.ReadTimeProvider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

fun List<Content>.toArticleOverviewCarouselItem(
    trackedEvents: List<TrackedEvent>?,
    readTimeProvider: ReadTimeProvider,
    hasPageIndicator: Boolean
): CarouselViewModel {
    // A null trackedEvents list is passed on as empty, and hasPageIndicator goes through
    // unchanged.
    return CarouselViewModel(this.map {
        when (it) {
            is OverviewTextCard -> NoPaddingCarouselItem.ArticleOverviewTextItem(
                ArticleOverviewCardItem.TextCardViewModel(
                    it.text.text,
                    it.text.ranges,
                    it.isEmphasised
                )
            )
            is OverviewHeadlineCard -> NoPaddingCarouselItem.ArticleOverviewHeadlineItem(
                ArticleOverviewCardItem.HeadlineCardViewModel(
                    it.text.text,
                    it.topic?.text,
                    it.topic?.link?.destination?.uri,
                    it.topic?.link.toItemClickEvent(),
                    it.readTimeMinutes?.let { readTimeMinutes ->
                        readTimeProvider.buildReadTimeString(
                            readTimeMinutes.toInt()
                        )
                    }
                )
            )
            else -> throw NotImplementedError("Card type not recognised")
        }
    }, trackedEvents.orEmpty(), hasPageIndicator)
}

/**
 * Returns null for a null link and otherwise wraps the link in an ItemClickEvent tagged
 * HEADLINE_TOPIC. A headline with no topic or no topic link therefore gets no click event.
 */
fun Link?.toItemClickEvent(): PluginItemEvent.ItemClickEvent? {
    return this?.let {
        PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, this)
    }
}
