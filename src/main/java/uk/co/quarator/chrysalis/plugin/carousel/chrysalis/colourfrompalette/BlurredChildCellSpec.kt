/*
 * A layout spec that draws its cell edge to edge. Padding is zero on the top, leading and trailing
 * sides. The bottom has an offset taken from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class BlurredChildCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    private val zeroOffset = EdgeOffset.of(0)

    /**
     * The dimension is resolved once, at construction, so a spec keeps the value it was built
     * with.
     */
    private val bottomOffset = EdgeOffset.of(
        dimensionResolver.resolve(R.dimen.top_stories_blurred_carousel_bottom_outside_padding)
    )

    override val edgeToEdge = true
    override val padding = Padding(top = zeroOffset, bottom = bottomOffset, leading = zeroOffset, trailing = zeroOffset)
}
