/*
 * Turns an EmphasizedPromoCard from content into the emphasised card's view model. Badges are
 * picked from the card's badge list. A when over the known method classes maps the image's sizing
 * method to the emphasised card's own sizing type.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.plugin.cell.model.liveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.mediaBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

/**
 * The image is never marked circular and takes its alt text as its description. With no image,
 * both the image and the sizing method fall to their absent values, null and NoWidth. A missing
 * updated time gives NoTimestamp. The ordered badge is the text of the first OrderedBadge, or null
 * when there is none.
 */
internal fun EmphasizedPromoCard.toEmphasisedPromoViewModel() = EmphasisedPromoCardViewModel(
    title = text,
    image = image?.let { Image(it.source.url, false, it.metadata?.altText) },
    imageSizingMethod = image?.source?.sizingMethod.toEmphasisedSizingMethod(),
    lastUpdated = updated?.let { LastUpdated.Timestamp(it, languageCode) } ?: LastUpdated.NoTimestamp,
    cardIntent = ItemClickIntent(Action.CARD, link),
    liveBadge = badges.liveBadge()?.text,
    orderedBadge = badges.filterIsInstance<OrderedBadge>().firstOrNull()?.text,
    mediaBadge = badges.mediaBadge()
)

/**
 * No method, or one not listed, gives NoWidth.
 */
private fun ImageSizingMethod?.toEmphasisedSizingMethod() = when (this) {
    is LegacyMethod -> EmphasisedImageSizingMethod.Legacy(expectsWidth, supportedWidths)
    is ExactWidthMethod -> EmphasisedImageSizingMethod.ExactWidth(widthToken)
    is SpecificWidthsMethod -> EmphasisedImageSizingMethod.SpecificWidths(widthToken, widths)
    is WidthMultipleOfMethod -> EmphasisedImageSizingMethod.WidthMultipleOf(widthToken, multipleOf)
    else -> EmphasisedImageSizingMethod.NoWidth
}
