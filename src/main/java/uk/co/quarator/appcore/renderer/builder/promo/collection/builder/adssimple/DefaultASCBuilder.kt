/*
 * Turns two to five FullPromoData into a flat list of ads-small promos separated by dividers, with
 * an optional leading divider. buildDefaultASCCollection picks a builder by list size, and each
 * builder lists its items explicitly. listOfNotNull drops the leading divider when hasFirstDivider
 * is false. No divider follows the last promo, and any other size, including empty or six and
 * above, yields an empty list rather than a truncated one.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.adssimple

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.adsSmallPromo
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

internal object DefaultASCBuilder {

    fun List<FullPromoData>.buildDefaultASCCollection(
        hasFirstDivider: Boolean
    ): List<Content> {
        // The branch is on exact size, so each builder runs only for its own count: every
        // getOrNull in it finds an element, and only the optional divider can be null. Example: 3
        // promos with hasFirstDivider true give divider, p0, divider, p1, divider, p2, which is
        // six items; with false, the result has five.
        return when (size) {
            2 -> buildTwoPromoCollection(hasFirstDivider)
            3 -> buildThreePromoCollection(hasFirstDivider)
            4 -> buildFourPromoCollection(hasFirstDivider)
            5 -> buildFivePromoCollection(hasFirstDivider)
            else -> emptyList()
        }
    }

    private fun List<FullPromoData>.buildTwoPromoCollection(
        hasFirstDivider: Boolean
    ): List<Content> {
        // Yields 4 items with the leading divider and 3 without.
        return listOfNotNull(
            if (hasFirstDivider) ContentObjects.dividerWithNoSpacing else null,
            getOrNull(0)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(1)?.adsSmallPromo()
        )
    }

    private fun List<FullPromoData>.buildThreePromoCollection(
        hasFirstDivider: Boolean
    ): List<Content> {
        return listOfNotNull(
            if (hasFirstDivider) ContentObjects.dividerWithNoSpacing else null,
            getOrNull(0)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(1)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(2)?.adsSmallPromo()
        )
    }

    /**
     * Yields 8 items with the leading divider and 7 without.
     */
    private fun List<FullPromoData>.buildFourPromoCollection(
        hasFirstDivider: Boolean
    ): List<Content> {
        return listOfNotNull(
            if (hasFirstDivider) ContentObjects.dividerWithNoSpacing else null,
            getOrNull(0)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(1)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(2)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(3)?.adsSmallPromo()
        )
    }

    /**
     * Largest supported case: 10 items with the leading divider and 9 without.
     */
    private fun List<FullPromoData>.buildFivePromoCollection(
        hasFirstDivider: Boolean
    ): List<Content> {
        return listOfNotNull(
            if (hasFirstDivider) ContentObjects.dividerWithNoSpacing else null,
            getOrNull(0)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(1)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(2)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(3)?.adsSmallPromo(),
            ContentObjects.dividerWithNoSpacing,
            getOrNull(4)?.adsSmallPromo()
        )
    }
}
