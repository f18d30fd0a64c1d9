/*
 * Connects PromoData to the renderer. It builds two click handlers, each sending an OpenLinkEvent
 * to the renderer's event receiver. It then picks one of four layout composables by the promo's
 * type and passes each the data and both handlers.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.gridpromo.GridPromoComposable
import uk.co.quarator.appcore.renderer.component.promo.horizontalpromo.HorizontalPromoComposable
import uk.co.quarator.appcore.renderer.component.promo.horizontaltextonlypromo.HorizontalTextOnlyPromoComposable
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromoComposable
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws a promo in the layout of its type; the promo reports its link, the attribution its
 * topic's link, as OpenLinkEvents.
 */
public class PromoPlugin : RendererPlugin<PromoData> {
    @Composable
    override fun Composable(data: PromoData, renderer: AppCoreRenderer) {
        // The promo's link is a non-null field, so this handler always sends an event.
        val onPromoClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.link)) }
        // With no topic, or a topic without a link, this does nothing. The ?: Unit makes the
        // lambda return Unit in both cases, so its type is () -> Unit.
        val onAttributionClick = { data.topic?.link?.let { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) } ?: Unit }
        // This when has a branch for each of the four PromoType values. A new value will not
        // compile until it gets a branch here.
        when (data.type) {
            PromoType.Grid -> GridPromoComposable(data, onPromoClick, onAttributionClick)
            PromoType.Horizontal -> HorizontalPromoComposable(data, onPromoClick = onPromoClick, onAttributionClick = onAttributionClick)
            PromoType.TextOnlyHorizontal -> HorizontalTextOnlyPromoComposable(data, onPromoClick, onAttributionClick)
            PromoType.Large -> LargePromoComposable(data, onPromoClick, onAttributionClick)
        }
    }
}
