/*
 * Connects SmallCarouselCardData to the card composable as a RendererPlugin. Composable shows the
 * data's text, and a click sends an OpenLinkEvent to the renderer's event receiver only when the
 * data has a link.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

class SmallCarouselCardPlugin : RendererPlugin<SmallCarouselCardData> {

    @Composable
    override fun Composable(
        data: SmallCarouselCardData,
        renderer: AppCoreRenderer,
    ) {
        // The click lambda captures data and renderer from this composition, so the event uses the
        // values current when the card was drawn.
        SmallCarouselCardComposable(
            text = data.text,
            onCardClick = { openLink(data, renderer) },
        )
    }

    private fun openLink(data: SmallCarouselCardData, renderer: AppCoreRenderer) {
        // When link is null the click sends no event, and the card still looks clickable.
        data.link?.let { link ->
            renderer.eventReceiver.handleEvent(OpenLinkEvent(link))
        }
    }
}
