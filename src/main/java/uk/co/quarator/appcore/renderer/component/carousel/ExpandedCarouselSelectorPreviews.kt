/*
 * Renders ExpandedCarouselSelector in three Compose previews, one each for the dynamic-height,
 * pager and wrap-content-height carousel types. Each preview takes its sample content and a
 * renderer builder from PreviewMultiTypeRenderer. It registers a CarouselPlugin for CarouselData,
 * builds the renderer and passes it in with the padding, spacing and modifier shared from the
 * companion object. All three run inside SelectAppCoreTheme and ignore scroll changes.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

/**
 * Preview functions use capitalised, underscore-separated names, which breaks the usual function
 * naming check, so that warning is silenced for the whole class.
 */
@Suppress("FunctionName")
class ExpandedCarouselSelectorPreviews {

    companion object {

        /**
         * Shared by all three previews, so they differ only in content, carousel type and renderer
         * behaviour; 16.dp is given for both the horizontal and the vertical padding.
         */
        private val padding = PaddingValues(16.dp, 16.dp)
        private val spacing = 8.dp
        private val defaultModifier = Modifier
    }

    @Composable
    @Preview(showBackground = true)
    fun DynamicHeight_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        SelectAppCoreTheme {
            val content = renderer.previewContentLarge
            val carouselType = CarouselType.DynamicHeight(ChildWidth.SetByVisibleChildren.Default(1f))
            // The plugin must be put into pluginMap inside apply, before build(), so that the
            // built renderer holds an entry keyed by CarouselData::class; this preview pairs
            // ExpandFully with the dynamic-height type.
            val baseRenderer = renderer.baseRendererBuilder(Behaviour.ExpandFully).apply {
                pluginMap[CarouselData::class] = CarouselPlugin()
            }.build()

            // The empty onScrollChange lambda drops scroll updates, since a static preview has
            // nothing to react to.
            ExpandedCarouselSelector(content = content,
                type = carouselType,
                contentRenderer = baseRenderer,
                padding = padding,
                spacing = spacing,
                modifier = defaultModifier,
                onScrollChange = { }
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun Pager_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        SelectAppCoreTheme {
            // Unlike the dynamic-height preview, the pager uses previewContentLargeSameHeight
            // content, ExpandHorizontally behaviour and the Double indent type.
            val content = renderer.previewContentLargeSameHeight
            val carouselType = CarouselType.Pager(CarouselType.Pager.IndentType.Double)
            val baseRenderer = renderer.baseRendererBuilder(Behaviour.ExpandHorizontally).apply {
                pluginMap[CarouselData::class] = CarouselPlugin()
            }.build()

            ExpandedCarouselSelector(content = content,
                type = carouselType,
                contentRenderer = baseRenderer,
                padding = padding,
                spacing = spacing,
                modifier = defaultModifier,
                onScrollChange = { }
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun Standard_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        SelectAppCoreTheme {
            val content = renderer.previewContentLargeSameHeight
            // WrapContentHeight with ChildWidth.WrapContent, paired with Behaviour.WrapContent in
            // the builder below.
            val carouselType = CarouselType.WrapContentHeight(ChildWidth.WrapContent)
            val baseRenderer = renderer.baseRendererBuilder(Behaviour.WrapContent).apply {
                pluginMap[CarouselData::class] = CarouselPlugin()
            }.build()

            ExpandedCarouselSelector(content = content,
                type = carouselType,
                contentRenderer = baseRenderer,
                padding = padding,
                spacing = spacing,
                modifier = defaultModifier,
                onScrollChange = { }
            )
        }
    }
}
