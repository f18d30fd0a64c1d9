/*
 * Maps a PromoCard's concrete type to its layout resource and, together with its badges, to a
 * style resource. Unsupported cards log an error through Timber and return -1 in place of a
 * resource id, so callers receive a non-resource value instead of an exception. The badge checks
 * give audio priority over video, with bold as the default.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import androidx.annotation.StyleRes
import timber.log.Timber
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.GalleryBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard
import uk.co.quarator.rubik.plugin.cell.contentcard.R

/**
 * SmallCarouselPromoCard shares the small vertical layout, and TextOnlyPromoCard uses the carousel
 * text item.
 */
internal fun PromoCard.layout() = when (this) {
    is LargePromoCard -> R.layout.large_promo_card
    is SmallHorizontalPromoCard -> R.layout.small_horizontal_promo_card
    is SmallVerticalPromoCard -> R.layout.small_vertical_promo_card
    is ImageLedPromoCard -> R.layout.image_led_promo_card
    is SmallCarouselPromoCard -> R.layout.small_vertical_promo_card
    is VideoPackagePromoCard -> R.layout.video_package_promo_card
    is GalleryPromoCard -> {
        Timber.e("GalleryPromo card not supported as layout, Returning no layout")
        -1
    }
    is TextOnlyPromoCard -> R.layout.carousel_item_text
    else -> {
        Timber.e("PromoCard: $this, not supported. Returning no layout")
        -1
    }
}

/**
 * Only the large, horizontal and vertical cards vary by badge. Video-package cards have one fixed
 * style, and image-led and gallery cards share the large image-led style, so a gallery card gets a
 * style even though layout gives it none.
 */
@StyleRes
internal fun PromoCard.theme(badges: List<Badge>) = when (this) {
    is LargePromoCard -> badges.themeSelector(
        bold = R.style.CubitTheme_Large_Bold, audio = R.style.CubitTheme_Large_Audio, video = R.style.CubitTheme_Large_Video
    )
    is SmallHorizontalPromoCard -> badges.themeSelector(
        bold = R.style.CubitTheme_Horizontal_Bold, audio = R.style.CubitTheme_Horizontal_Audio, video = R.style.CubitTheme_Horizontal_Video
    )
    is SmallVerticalPromoCard -> badges.themeSelector(
        bold = R.style.CubitTheme_Vertical_Bold, audio = R.style.CubitTheme_Vertical_Audio, video = R.style.CubitTheme_Vertical_Video
    )
    is VideoPackagePromoCard -> R.style.CubitTheme_VideoPackage
    is ImageLedPromoCard, is GalleryPromoCard -> R.style.CubitTheme_Large_ImageLed
    else -> {
        Timber.e("PromoCard: $this, not supported. Returning no style")
        -1
    }
}

/**
 * Audio outranks video: badges [Video, Audio] pick the audio style.
 */
@StyleRes
internal fun List<Badge>.themeSelector(
    @StyleRes bold: Int,
    @StyleRes audio: Int,
    @StyleRes video: Int
) = when {
    isAudioLayout() -> audio
    isVideoLayout() -> video
    else -> bold
}

/**
 * True if any badge in the list, at any position, is an AudioBadge; false for an empty list.
 */
internal fun List<Badge>.isAudioLayout() = any {
    it is AudioBadge
}

internal fun List<Badge>.isGalleryLayout() = any {
    it is GalleryBadge
}

internal fun List<Badge>.isVideoLayout() = any {
    it is VideoBadge
}
