/*
 * Turns a CarouselData into a single CarouselCell call. The items, carousel type and optional
 * section title go across as they are. The four fields of carouselSpacing are copied one by one
 * into a new ComponentSpacing, and the title click callback is passed through unchanged.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

@Composable
fun CarouselComposable(
    data: CarouselData,
    renderer: AppCoreRenderer,
    onSectionTitleClicked: () -> Unit,
) {
    // The arguments are positional, so their order must follow CarouselCell's parameter list; a
    // swap between two parameters of the same type would still compile.
    CarouselCell(
        data.items,
        renderer,
        data.carouselType,
        data.sectionTitle,
        ComponentSpacing(
            horizontalOuterSpacing = data.carouselSpacing.horizontalOuterSpacing,
            horizontalInnerSpacing = data.carouselSpacing.horizontalInnerSpacing,
            verticalInnerSpacing = data.carouselSpacing.verticalInnerSpacing,
            horizontalItemSpacing = data.carouselSpacing.horizontalItemSpacing,
        ),
        onSectionTitleClicked,
    )
}
