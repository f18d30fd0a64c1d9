/*
 * Lays out a carousel from CarouselData in three steps: it gathers the data's spacing fields into
 * a CellSpacing, passes that to CarouselCell with the carousel type's child width and the
 * breakpoint ratios, and renders the items inside through DefaultCarouselSelector. Scroll updates
 * go straight to onScrollInfoChange without change.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.BreakpointRatios
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

@Composable
fun DefaultCarouselComposable(
    data: CarouselData,
    renderer: AppCoreRenderer,
    breakpointRatios: BreakpointRatios,
    onScrollInfoChange: (ScrollInfo) -> Unit
) {
    val carouselChildWidth = data.carouselType.childWidth
    val outerSpacing = data.horizontalOuterSpacing
    val innerSpacing = data.horizontalInnerSpacing
    val topSpacing = data.topOuterSpacing
    val bottomSpacing = data.bottomOuterSpacing
    val verticalInnerSpacing = data.verticalInnerSpacing
    // CellSpacing's horizontalInnerSpacing comes from horizontalItemSpacing, while
    // innerSpacingStart comes from the separate horizontalInnerSpacing field.
    val horizontalInnerSpacing = data.horizontalItemSpacing

    val cellSpacing = CellSpacing(
        outerSpacingStart = outerSpacing,
        innerSpacingStart = innerSpacing,
        verticalInnerSpacing = verticalInnerSpacing,
        horizontalInnerSpacing = horizontalInnerSpacing,
        outerSpacingTop = topSpacing,
        outerSpacingBottom = bottomSpacing,
    )

    // The lambda's first parameter, innerSpacing, shadows the val above, so contentPadding
    // receives the value CarouselCell supplies, not data.horizontalInnerSpacing. The spacing and
    // childModifier parameters also come from CarouselCell.
    CarouselCell(
        carouselWidth = carouselChildWidth,
        cellSpacing = cellSpacing,
        ratios = breakpointRatios
    ) { innerSpacing, spacing, childModifier ->
        DefaultCarouselSelector(
            contentSet = data.items,
            carouselType = data.carouselType,
            renderer = renderer,
            contentPadding = innerSpacing,
            itemSpacing = spacing,
            modifier = childModifier,
            onScrollInfoChange = onScrollInfoChange
        )
    }
}
