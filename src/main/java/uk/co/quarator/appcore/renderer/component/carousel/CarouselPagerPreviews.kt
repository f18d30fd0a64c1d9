/*
 * Renders two Compose previews of DefaultCarouselPager, each inside SelectAppCoreTheme, using
 * preview content and a renderer built from PreviewMultiTypeRenderer. Each preview registers a
 * fresh CarouselPlugin under CarouselData before calling build(). The two previews differ in their
 * content, Behaviour and indent type.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal class CarouselPagerPreviews {
    companion object {
        /**
         * The large-content preview uses these values, while the small-content preview declares
         * its own locals with the same values.
         */
        private val pagerPadding = PaddingValues(16.dp, 16.dp)
        private val pagerSpacing = 8.dp
    }

    @Preview(showBackground = true)
    @Composable
    fun ContentLarge_CarouselPagerPreview() {
        val renderer = PreviewMultiTypeRenderer
        SelectAppCoreTheme {
            val previewContentLarge = renderer.previewContentLargeSameHeight
            val carouselPlugin = CarouselPlugin()
            val appcoreRenderer = renderer
                .baseRendererBuilder(Behaviour.ExpandHorizontally)
                .apply {
                    // Registered before build(), so the built renderer includes this plugin for
                    // CarouselData.
                    pluginMap[CarouselData::class] = carouselPlugin
                }
                .build()
            // This preview uses Double and the small preview uses Default, so between them both
            // indent types are shown.
            val carouselType = CarouselType.Pager.IndentType.Double

            // The trailing empty lambda ignores whatever the pager reports through that callback.
            DefaultCarouselPager(previewContentLarge, appcoreRenderer, pagerPadding, pagerSpacing, carouselType, {})
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ContentSmall_CarouselPagerPreview() {
        val renderer = PreviewMultiTypeRenderer
        SelectAppCoreTheme {
            val previewContentSmall = renderer.previewContentSmall
            val carouselPlugin = CarouselPlugin()
            val appcoreRenderer = renderer
                .baseRendererBuilder(Behaviour.ExpandFully)
                .apply {
                    pluginMap[CarouselData::class] = carouselPlugin
                }
                .build()
            // These locals shadow the companion's pagerPadding and pagerSpacing, so editing only
            // the companion values leaves this preview unchanged.
            val pagerPadding = PaddingValues(16.dp, 16.dp)
            val pagerSpacing = 8.dp
            val carouselType = CarouselType.Pager.IndentType.Default

            DefaultCarouselPager(previewContentSmall, appcoreRenderer, pagerPadding, pagerSpacing, carouselType, {})
        }
    }
}
