/*
 * Connects MediaData to the renderer by composing MediaComposable and forwarding every link it
 * reports to the renderer's event receiver as an OpenLinkEvent.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws MediaData; links from the image or the caption are reported as OpenLinkEvents.
 */
public class MediaPlugin : RendererPlugin<MediaData> {
    @Composable
    override fun Composable(data: MediaData, renderer: AppCoreRenderer) {
        MediaComposable(data) { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) }
    }

    public companion object {
        /**
         * A width-to-height ratio of about 1.78. For example, 320dp wide gives 320 / (16 / 9) =
         * 180dp tall.
         */
        public const val defaultAspectRatio: Float = 16f / 9f
    }
}
