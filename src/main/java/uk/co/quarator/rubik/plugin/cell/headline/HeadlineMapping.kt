/*
 * Converts a Headline into a HeadlineCellViewModel, turning missing byline, timestamp and topic
 * data into nulls or defaults.
 */
@file:JvmName("HeadlineMapping")

package uk.co.quarator.rubik.plugin.cell.headline

import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.uiaction.Action

/**
 * Language code used for the timestamp when the headline has none.
 */
const val DEFAULT_LOCALE = "en"

fun Headline.toViewModel(): HeadlineCellViewModel {
    val imageSrc = byline?.image?.source
    // Arguments are positional. A set lastUpdated with a null languageCode gives
    // LongTimestamp(lastUpdated, "en"). A topic without a link gives a null click intent.
    return HeadlineCellViewModel(
        text,
        imageSrc?.url,
        byline?.name,
        byline?.purpose,
        lastUpdated?.let { LastUpdated.LongTimestamp(it, languageCode ?: DEFAULT_LOCALE) } ?: LastUpdated.NoTimestamp,
        topic?.text,
        topic?.link?.let { ItemClickIntent(Action.HEADLINE_TOPIC, it) }
    )
}
