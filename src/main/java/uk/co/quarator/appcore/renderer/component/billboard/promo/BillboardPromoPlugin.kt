/*
 * Renders billboard promo data with the expanded billboard composable inside BillboardTheme. Each
 * of its three click targets sends an OpenLinkEvent through the renderer's event receiver.
 * BillboardPromoCell wraps content in the component's outer padding, aligned to the top start.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.tablet.BillboardPromoExpandedComposable
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.customtheme.BillboardTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws a billboard in the billboard theme; the promo, its call to action and its topic each
 * report their own link as an OpenLinkEvent.
 */
public class BillboardPromoPlugin : RendererPlugin<BillboardPromoData> {
    @Composable
    override fun Composable(data: BillboardPromoData, renderer: AppCoreRenderer) {
        // A null link sends nothing, so a missing call to action or topic leaves its click without
        // effect.
        val open = { link: Link? -> link?.let { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) } }
        BillboardTheme {
            // The promo's own link, the call to action's link and the topic's link each get their
            // own handler.
            BillboardPromoExpandedComposable(
                data,
                onBillboardClick = { open(data.link) },
                onCtaClick = { open(data.cta?.link) },
                onTopicClick = { open(data.topic?.link) },
            )
        }
    }

    public companion object {
        /**
         * 360 dp, made public through the companion object.
         */
        public val defaultTabletMinimumHeight: Dp = 360.dp
    }
}

/**
 * Pads the content by the spacing's outer spacing and places it at the top start.
 */
@Composable
internal fun BillboardPromoCell(spacing: ComponentSpacing, content: @Composable () -> Unit) {
    Box(Modifier.padding(spacing.outerSpacing()), contentAlignment = Alignment.TopStart) {
        content()
    }
}
