/*
 * Plugs the carousel into the renderer. For each CarouselData it composes CarouselComposable and
 * turns a section-title click into an OpenLinkEvent on the renderer's event receiver. The
 * companion holds default spacing with every value set to the theme spacing.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSpacing
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws a row of content through the renderer, under an optional section title whose link is
 * reported as an OpenLinkEvent.
 */
public class CarouselPlugin : RendererPlugin<CarouselData> {
    @Composable
    override fun Composable(data: CarouselData, renderer: AppCoreRenderer) {
        CarouselComposable(data, renderer) {
            // A click when there is no title, or the title has no link, sends no event.
            data.sectionTitle?.link?.let { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) }
        }
    }

    public companion object {
        /**
         * All four constructor arguments are Spacing.Theme.
         */
        public val defaultCarouselSpacing: CarouselSpacing =
            CarouselSpacing(Spacing.Theme, Spacing.Theme, Spacing.Theme, Spacing.Theme)
    }
}
