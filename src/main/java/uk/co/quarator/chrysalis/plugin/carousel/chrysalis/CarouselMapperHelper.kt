/*
 * Maps content items to carousel cell view models, and turns the content layer's image sizing
 * methods into the carousel's own sealed type. toCarouselViewModel dispatches on the concrete
 * content type. No-padding carousels are routed by the kinds of promo cards they hold,
 * colour-from-image carousels go to the overview mapper, and anything else is logged and yields
 * null. toImageSizingMethod copies each known sizing method's fields into the matching
 * CarouselImageSizingMethod case.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis

import timber.log.Timber
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.CarouselImageSizingMethod
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.CarouselViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.toOnwardJourneyCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview.toOverviewViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.toVerticalVideoCarouselViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel

fun Content.toCarouselViewModel(): CellViewModel? {
    return if (this is NoPaddingCarousel) {
        // Items that are not PromoCard are dropped without logging; the carousel is rejected only
        // when none remain.
        val promoCards = this.items.filterIsInstance<PromoCard>()
        if (promoCards.isEmpty()) {
            Timber.e("Carousel content item does not contain any StoryPromo items.")
            return null
        }

        // Both checks scan every card; if both were somehow true, the portrait branch wins because
        // it is tested first.
        val areAllPortraitPromoCards =
            promoCards.all { it is PortraitPromoCard }
        val areAllTextOnlyPromoCards = promoCards.all { it is TextOnlyPromoCard }

        when {
            areAllPortraitPromoCards -> {
                promoCards.toVerticalVideoCarouselViewModel()
            }
            // An all text-only list is wrapped in CarouselViewModel, while the portrait path
            // builds its own view model.
            areAllTextOnlyPromoCards -> {
                CarouselViewModel(promoCards.toOnwardJourneyCarouselItem())
            }
            else -> {
                // Any mix reaches here, for example two portrait cards plus one text-only card;
                // the log lists each card's simple class name.
                Timber.e(
                    """Mixed card carousels are not supported at the moment.
                   Cards found are: ${promoCards.map { it::class.java.simpleName }}
                """.trimIndent()
                )
                null
            }
        }
    } else if (this is ColourFromImageCarousel) {
        this.toOverviewViewModel()
    } else {
        Timber.e(
            "ContentItem not a Carousel. \n            You may have assigned this plugin to handle the wrong ContentItem."
        )
        null
    }
}

/**
 * The receiver is nullable: null matches none of the is checks, so it falls to else and maps to
 * NoWidth, as does any unrecognised subtype.
 */
internal fun ImageSizingMethod?.toImageSizingMethod() = when (this) {
    is NoWidthMethod -> {
        CarouselImageSizingMethod.NoWidth
    }
    is LegacyMethod -> {
        CarouselImageSizingMethod.Legacy(
            this.expectsWidth,
            this.supportedWidths
        )
    }
    is SpecificWidthsMethod -> CarouselImageSizingMethod.SpecificWidths(
        this.widthToken,
        this.widths
    )
    is WidthMultipleOfMethod -> CarouselImageSizingMethod.WidthMultipleOf(
        this.widthToken,
        this.multipleOf
    )
    is ExactWidthMethod -> CarouselImageSizingMethod.ExactWidth(widthToken)
    else -> {
        Timber.d("ABL Autogen. ImageSizingMethod not recognized, returning NoWidth")
        CarouselImageSizingMethod.NoWidth
    }
}
