/*
 * Maps a DatedPromoCard from content to the large or the small horizontal promo view model, and
 * picks the media and live badges from a badge list. Both card mappers fill the same fields from
 * the same private helpers, so the two models differ only in type.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.content.badge.LiveBadge as ContentLiveBadge

/**
 * The click intent is always a CARD action carrying the card's link.
 */
internal fun DatedPromoCard.toLargePromoViewModel() = LargePromoCardCellViewModel(
    title = text,
    image = cellImage(),
    lastUpdated = lastUpdated(),
    cardIntent = ItemClickIntent(Action.CARD, link),
    imageSizingMethod = image?.source?.sizingMethod.toSealedSizingMethod(),
    mediaBadge = badges.mediaBadge(),
    liveBadge = badges.liveBadge()
)

internal fun DatedPromoCard.toSmallHorizontalPromoViewModel() = SmallHorizontalPromoCardViewModel(
    title = text,
    image = cellImage(),
    lastUpdated = lastUpdated(),
    cardIntent = ItemClickIntent(Action.CARD, link),
    imageSizingMethod = image?.source?.sizingMethod.toSealedSizingMethod(),
    mediaBadge = badges.mediaBadge(),
    liveBadge = badges.liveBadge()
)

/**
 * A card without an image gives null; the alt text is null when the image has no metadata.
 */
private fun DatedPromoCard.cellImage() = image?.let { Image(it.source.url, it.metadata?.altText) }

/**
 * The timestamp carries the card's language code with it; no updated time gives NoTimestamp.
 */
private fun DatedPromoCard.lastUpdated() =
    updated?.let { LastUpdated.Timestamp(it, languageCode) } ?: LastUpdated.NoTimestamp

/**
 * The first audio or video badge; its duration, in seconds, shows only when above zero.
 */
internal fun List<Badge>.mediaBadge() = when (val badge = firstOrNull { it is AudioBadge || it is VideoBadge }) {
    is AudioBadge -> MediaBadge(R.drawable.cubit_ic_small_audio, badge.duration?.takeIf { it > 0 }?.formatElapsedTime())
    is VideoBadge -> MediaBadge(R.drawable.cubit_ic_small_video, badge.duration?.takeIf { it > 0 }?.formatElapsedTime())
    else -> null
}

/**
 * Only the first content live badge counts, and its text is copied into the cell's own LiveBadge
 * type; a list with none gives null.
 */
internal fun List<Badge>.liveBadge() = filterIsInstance<ContentLiveBadge>().firstOrNull()?.let { LiveBadge(it.text) }
