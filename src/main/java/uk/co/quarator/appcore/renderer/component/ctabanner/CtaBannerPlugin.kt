/*
 * Plugs the call-to-action banner into the renderer by drawing CallToActionBannerComposable for
 * the given data. Every link the banner reports is wrapped in an OpenLinkEvent and passed to the
 * renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

class CtaBannerPlugin : RendererPlugin<CallToActionBannerData> {

    @Composable
    override fun Composable(data: CallToActionBannerData, renderer: AppCoreRenderer) {
        CallToActionBannerComposable(data) { link ->
            renderer.eventReceiver.handleEvent(OpenLinkEvent(link))
        }
    }
}
