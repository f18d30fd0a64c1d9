/*
 * Converts a list of promo cards into the vertical video carousel cell model, making one carousel
 * item per card with its text, an optional image, a card click intent whose payload is the card
 * link, and a pair of badges. The top badge comes from the first ordered or live badge. The bottom
 * badge comes from the first other badge, which must be audio or video. Its duration is formatted
 * only when it is positive.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.toImageSizingMethod
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.Image
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

/**
 * The return type is nullable, but this expression always builds a model; an empty card list gives
 * a model with no items.
 */
fun List<PromoCard>.toVerticalVideoCarouselViewModel(): VerticalVideoCarouselViewModel? = VerticalVideoCarouselViewModel(
    items = map {
        ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem(
            text = it.text,
            image = it.image?.let {
                Image(
                    url = it.source.url,
                    aspectRatio = it.source.aspectRatio,
                    sizingMethod = it.source.sizingMethod.toImageSizingMethod()
                )
            },
            itemClickIntent = ItemClickIntent(
                action = Action.CARD,
                payload = it.link
            ),
            badges = it.badges.toVerticalVideoBadges()
        )
    }
)

/**
 * Zero or negative durations give null, so no duration label is shown; for example, 0 gives null
 * and a positive value is passed to formatElapsedTime.
 */
private fun formatDuration(duration: Long): String? {
    return if (duration > 0) duration.formatElapsedTime() else null
}

private fun List<Badge>?.toVerticalVideoBadges(): VerticalVideoBadges {
    // A null badge list gives null for both badges. List order decides which badges are used:
    // [Video, Live, Ordered] gives a Live top badge and a Video bottom badge.
    return VerticalVideoBadges(
        topBadge = when (val topBadge = this?.firstOrNull { it is OrderedBadge || it is LiveBadge }) {
            is OrderedBadge -> VerticalVideoTopBadge.OrderedBadge(topBadge.text)
            is LiveBadge -> VerticalVideoTopBadge.LiveBadge(topBadge.text)
            else -> null
        },
        // The bottom badge is the first badge that can't be shown at the top
        bottomBadge = when (val badge = this?.firstOrNull { it !is OrderedBadge && it !is LiveBadge }) {
            is AudioBadge -> VerticalVideoBottomBadge.Audio(
                duration = badge.duration?.let { formatDuration(it) }
            )
            is VideoBadge -> VerticalVideoBottomBadge.Video(
                duration = badge.duration?.let { formatDuration(it) }
            )
            // This is reached when the list is null or holds only ordered or live badges; nothing
            // is logged.
            null -> null
            else -> {
                // An unsupported first candidate is logged and dropped, and later audio or video
                // badges in the list are not considered.
                Timber.e("This badge type is not supported ${badge.javaClass.simpleName}")
                null
            }
        }
    )
}
