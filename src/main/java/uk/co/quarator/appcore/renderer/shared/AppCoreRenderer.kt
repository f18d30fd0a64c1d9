/*
 * Public entry point that turns content values into composables, plus a factory that wires each
 * supported data class to its plugin. Render looks up the plugin by class, and a plugin may call
 * Render again on nested content through the renderer it receives. All interactions from every
 * level go to the same event receiver.
 */
package uk.co.quarator.appcore.renderer.shared

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.carousel.CarouselPlugin
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.collection.header.CollectionHeaderPlugin
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.component.ctabanner.CtaBannerPlugin
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.media.image.MediaPlugin
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.SmallCarouselCardPlugin
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventReceiver

/**
 * Draws [Content] through the plugin registered for its class, and hands the interactions of what
 * it draws to [eventReceiver].
 */
public interface AppCoreRenderer {
    /**
     * Every plugin the renderer calls reaches this same receiver, since each plugin is handed the
     * renderer itself.
     */
    public val eventReceiver: EventReceiver

    @Composable
    public fun Render(content: Content)

    public companion object {
        // Each call builds a fresh map and fresh plugin instances. Keys are exact classes, so a
        // data type must be listed here to be drawn at all. If a class were listed twice, mapOf
        // would keep the later entry. The default receiver's empty lambda ignores every event.
        public fun create(eventReceiver: EventReceiver = EventReceiver {}): AppCoreRenderer =
            AppCoreRendererImpl(
                mapOf(
                    BillboardPromoData::class to BillboardPromoPlugin(),
                    CallToActionBannerData::class to CtaBannerPlugin(),
                    CarouselData::class to CarouselPlugin(),
                    CollectionHeaderData::class to CollectionHeaderPlugin(),
                    MediaData::class to MediaPlugin(),
                    PromoData::class to PromoPlugin(),
                    SmallCarouselCardData::class to SmallCarouselCardPlugin(),
                ),
                eventReceiver,
            )
    }
}
