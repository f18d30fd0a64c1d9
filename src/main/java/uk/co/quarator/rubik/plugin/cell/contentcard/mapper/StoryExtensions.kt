/*
 * Extensions that read a PromoCard's link, topic, image, badges and update time and turn them into
 * view-model pieces: ids, click intents, Image, sizing, ContentCardBadge and LastUpdated. Badges
 * are split in two: ordered badges feed one badge slot, and every other kind feeds another. The
 * timestamp depends on whether the card is dated and on its concrete card type.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import android.view.View
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.Image.Source
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.GalleryBadge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * The destination URI serves as the id, so two cards linking to the same place share an id.
 */
internal fun PromoCard.uniqueId() = link.destination.uri

internal fun PromoCard.cardIntent() = ItemClickIntent(Action.CARD, link)

/**
 * Null when the card has no topic or the topic has no link.
 */
internal fun PromoCard.linkIntent() = topic?.link?.let {
    ItemClickIntent(Action.CARD_TOPIC, it)
}

/**
 * Cards without an image or image source fall back to NoWidthMethod.
 */
internal fun PromoCard.sizingMethod() = image?.source?.sizingMethod ?: NoWidthMethod

internal fun PromoCard.createImage() = image?.source?.let {
    imageFromSource(
        source = it
    )
}

private fun imageFromSource(source: Source) = Image(
    url = source.url,
    aspectRatio = source.aspectRatio
)

internal fun PromoCard.createBadge() = badgeFromNonOrdered(
    badges = badges
)

internal fun PromoCard.createOrderedBadge() = firstOrderedBadge(
    badges = badges
)

/**
 * Only the first non-ordered badge counts: for badges [Live, Video] the result shows the live text
 * and the video duration is ignored; with no such badge the default ContentCardBadge is returned.
 */
private fun badgeFromNonOrdered(badges: List<Badge>) = with(badges.filter { it !is OrderedBadge }.firstOrNull()) {
    when (this) {
        is AudioBadge -> ContentCardBadge(View.VISIBLE, duration?.let { formatDuration(it) })
        is GalleryBadge -> ContentCardBadge(View.VISIBLE, text)
        is LiveBadge -> ContentCardBadge(View.VISIBLE, text)
        is VideoBadge -> ContentCardBadge(View.VISIBLE, duration?.let { formatDuration(it) })
        is OrderedBadge -> ContentCardBadge()
        else -> ContentCardBadge()
    }
}

/**
 * A zero or negative duration yields null text, while the badge built from it still stays VISIBLE.
 */
private fun formatDuration(duration: Long) = if (duration > 0) {
    duration.formatElapsedTime()
} else {
    null
}

/**
 * The first OrderedBadge wins and shows its text; with none, the default ContentCardBadge is
 * returned.
 */
private fun firstOrderedBadge(badges: List<Badge>) = with(badges.filterIsInstance<OrderedBadge>().firstOrNull()) {
    this?.let {
        ContentCardBadge(View.VISIBLE, it.text)
    } ?: ContentCardBadge()
}

/**
 * Dispatches to the DatedPromoCard overload; undated cards get NoTimestamp.
 */
internal fun PromoCard.lastUpdated(): LastUpdated = when (this) {
    is DatedPromoCard -> lastUpdated()
    else -> LastUpdated.NoTimestamp
}

/**
 * A null updated value gives NoTimestamp. Otherwise large and video-package cards get a long
 * timestamp, the three small card types get a short one, and any other dated card gets none.
 */
internal fun DatedPromoCard.lastUpdated(): LastUpdated = when (val timestamp = updated) {
    null -> LastUpdated.NoTimestamp
    else -> when (this) {
        is LargePromoCard -> LastUpdated.LongTimestamp(timestamp.toLong(), languageCode)
        is VideoPackagePromoCard -> LastUpdated.LongTimestamp(timestamp.toLong(), languageCode)
        is SmallCarouselPromoCard -> LastUpdated.ShortTimestamp(timestamp.toLong(), languageCode)
        is SmallHorizontalPromoCard -> LastUpdated.ShortTimestamp(timestamp.toLong(), languageCode)
        is SmallVerticalPromoCard -> LastUpdated.ShortTimestamp(timestamp.toLong(), languageCode)
        else -> LastUpdated.NoTimestamp
    }
}
