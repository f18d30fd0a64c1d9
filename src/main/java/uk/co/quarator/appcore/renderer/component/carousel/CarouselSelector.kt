package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
fun CarouselSelector(items: List<Content>, type: CarouselType, renderer: AppCoreRenderer, firstValue: Dp, secondValue: Dp) {
    // firstValue and secondValue are passed unchanged to whichever carousel matches type.
    when(type){
        CarouselType.Standard -> CarouselStandard(items, renderer, firstValue, secondValue )
        CarouselType.DynamicHeight -> CarouselDynamicHeight(items, renderer, firstValue, secondValue )
    }
}
