/*
 * Supplies Compose previews that each draw a CarouselCell inside SelectTheme, using fixtures
 * shared through the companion object. The companion builds a single renderer from the base
 * preview builder and registers a CarouselPlugin under the CarouselData key. Every preview passes
 * the same content, renderer, carousel type, section title and no-op click handler. The previews
 * differ only in the ComponentSpacing they pass, so spacing variants can be compared side by side.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.previews.multitype.Behaviour
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

/**
 * [CarouselCellPreviews] class contains utility properties and functions for guiding data and UI rendering processes in @Preview composables.
 * The previews render a DynamicHeight carousel filled with the large preview content of PreviewMultiTypeRenderer.
 */
class CarouselCellPreviews {
    /**
     * Companion values are initialised once when the class loads and are shared by every preview,
     * so recomposition does not rebuild the renderer or the fixtures.
     */
    companion object {
        private val previewContentLarge: List<Content> = PreviewMultiTypeRenderer.previewContentLarge
        private val dynamicHeightType = CarouselType.DynamicHeight

        /**
         * The plugin is put into pluginMap inside apply, before build(), so it is registered on
         * the builder when the renderer is built.
         */
        private val previewRenderer: AppCoreRendererImpl =
            PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.ExpandVertically.SetWidth()).apply {
                val plugin = CarouselPlugin()
                pluginMap[CarouselData::class] = plugin
            }.build()

        /**
         * Every preview uses this same non-null title, so none of them shows a carousel without a
         * section title.
         */
        private val sectionTitleData =
            CarouselSectionTitleData(
                title = "Section Title",
                link =
                    Link(
                        listOf(Payload("url", "url")),
                    ),
            )
    }

    /**
     * Baseline case that uses every ComponentSpacing default.
     */
    @CellPreviews
    @Composable
    fun CarouselCellPreview() {
        SelectTheme {
            CarouselCell(
                previewContentLarge,
                previewRenderer,
                dynamicHeightType,
                sectionTitleData,
                ComponentSpacing(),
                {},
            )
        }
    }

    /**
     * The three other spacings are set to null, so horizontalOuterSpacing is the only one left at
     * its default.
     */
    @CellPreviews
    @Composable
    fun HorizontalOuter_CarouselCellPreview() {
        SelectTheme {
            CarouselCell(
                previewContentLarge,
                previewRenderer,
                dynamicHeightType,
                sectionTitleData,
                ComponentSpacing(
                    horizontalInnerSpacing = null,
                    verticalInnerSpacing = null,
                    horizontalItemSpacing = null,
                ),
                {},
            )
        }
    }

    /**
     * Nulls only the inner horizontal spacing and keeps the other defaults.
     */
    @CellPreviews
    @Composable
    fun NoHorizontalInner_CarouselCellPreview() {
        SelectTheme {
            CarouselCell(
                previewContentLarge,
                previewRenderer,
                dynamicHeightType,
                sectionTitleData,
                ComponentSpacing(horizontalInnerSpacing = null),
                {},
            )
        }
    }

    /**
     * Nulls only the inner vertical spacing and keeps the other defaults.
     */
    @CellPreviews
    @Composable
    fun NoVerticalInner_CarouselCellPreview() {
        SelectTheme {
            CarouselCell(
                previewContentLarge,
                previewRenderer,
                dynamicHeightType,
                sectionTitleData,
                ComponentSpacing(verticalInnerSpacing = null),
                {},
            )
        }
    }

    /**
     * Nulls only the spacing between items and keeps the other defaults.
     */
    @CellPreviews
    @Composable
    fun NoHorizontalItem_CarouselCellPreview() {
        SelectTheme {
            CarouselCell(
                previewContentLarge,
                previewRenderer,
                dynamicHeightType,
                sectionTitleData,
                ComponentSpacing(horizontalItemSpacing = null),
                {},
            )
        }
    }
}
