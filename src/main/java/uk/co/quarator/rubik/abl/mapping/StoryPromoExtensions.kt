/*
 * Turns a StoryPromo into one of several PromoCard subtypes, chosen by its style. toEntity only
 * picks a builder. Each builder copies the shared text fields and maps nested objects through
 * their own toEntity extensions. Each builder also turns missing badges into an empty list. Only
 * the video package, small horizontal, small vertical, small carousel and large cards carry
 * languageCode and updated; the other cards drop them.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.*
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.UnsupportedPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard

/**
 * Styles not matched here fall to UnsupportedPromoCard, which still receives the common fields. An
 * unmapped style therefore yields a card rather than an exception.
 */
internal fun StoryPromo.toEntity(): PromoCard {
    return when (style) {
        TEXT_PROMO_CARD -> toTextOnlyPromoCard()
        VIDEO_PACKAGE_PROMO_CARD -> toVideoPackagePromoCard()
        SMALL_HORIZONTAL_PROMO_CARD -> toSmallHorizontalPromoCard()
        SMALL_VERTICAL_PROMO_CARD -> toSmallVerticalPromoCard()
        SMALL_CAROUSEL_PROMO_CARD -> toSmallCarouselPromoCard()
        IMAGE_LED_PROMO_CARD -> toImageLedPromoCard()
        LARGE_PROMO_CARD -> toLargePromoCard()
        GALLERY_PROMO_CARD -> toGalleryPromoCard()
        else -> toUnsupportedPromoCard()
    }
}

/**
 * Text-only cards omit languageCode and updated. The link is mapped with no null-safe call, while
 * topic and image are mapped only when present. Null badges become an empty list, so the card
 * never holds a null badge list.
 */
internal fun StoryPromo.toTextOnlyPromoCard() = TextOnlyPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Carries languageCode and updated as well as the common fields.
 */
internal fun StoryPromo.toVideoPackagePromoCard() = VideoPackagePromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Has the same field set as the video package builder; only the resulting card class differs.
 */
internal fun StoryPromo.toSmallHorizontalPromoCard() = SmallHorizontalPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

internal fun StoryPromo.toSmallVerticalPromoCard() = SmallVerticalPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

internal fun StoryPromo.toSmallCarouselPromoCard() = SmallCarouselPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Like the text-only and gallery builders, this one does not pass languageCode or updated, so
 * image-led cards lose those values.
 */
internal fun StoryPromo.toImageLedPromoCard() = ImageLedPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

internal fun StoryPromo.toLargePromoCard() = LargePromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Gallery cards get only the common fields, the same set as the text-only builder.
 */
internal fun StoryPromo.toGalleryPromoCard() = GalleryPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Reached from toEntity's else branch. It keeps the common fields, so a style that is not mapped
 * still has its text, link, image and badges.
 */
internal fun StoryPromo.toUnsupportedPromoCard() = UnsupportedPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)
