/*
 * Chooses the carousel composable for a list of content from its CarouselType and passes on the
 * same items, renderer and layout values.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
fun CarouselSelector(items: List<Content>, type: CarouselType, renderer: AppCoreRenderer, contentPadding: Dp, itemSpacing: Dp) {
    // contentPadding and itemSpacing are passed unchanged to whichever carousel matches type.
    when(type){
        CarouselType.Standard -> CarouselStandard(items, renderer, contentPadding, itemSpacing )
        // DynamicHeight goes to CarouselDynamicHeight, which takes the same four arguments in the
        // same order as the standard carousel.
        CarouselType.DynamicHeight -> CarouselDynamicHeight(items, renderer, contentPadding, itemSpacing )
    }
}
