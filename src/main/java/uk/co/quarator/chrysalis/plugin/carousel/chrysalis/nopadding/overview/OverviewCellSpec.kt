/*
 * Layout spec for the carousel cell, which runs edge to edge and takes its bottom padding from a
 * dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class OverviewCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    /**
     * The resolved dimension pads only the bottom edge. The other edges keep Padding's defaults.
     */
    override val edgeToEdge = true

    /**
     * Resolved once, when the spec is built, through the injected DimensionResolver.
     */
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.overview_no_padding_carousel_bottom_padding))

    override val padding: Padding = Padding(bottom = edgeOffset)
}
