package uk.co.quarator.appcore.renderer.component.collection.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * A [CollectionHeaderPlugin] is utilised to present an optional title, body and link area to be used in a collection.
 *
 * To configure the spacing surrounding each [CollectionHeaderData] item,
 * use its defaultComponentSpacing property e.g ([CollectionHeaderPlugin.defaultComponentSpacing]).
 *
 * See [ComponentSpacing] for further details.
 */
public class CollectionHeaderPlugin : RendererPlugin<CollectionHeaderData> {

    @Composable
    override fun Composable(data: CollectionHeaderData, renderer: AppCoreRenderer) {
        // The click handler is always supplied. With no link it does nothing, so a header without
        // a link raises no event.
        CollectionHeaderComposable(
            data = data,
            onClick = {
                data.link?.let {
                    // The link is passed to the renderer's event receiver as an OpenLinkEvent.
                    // What opening it means is left to that receiver.
                    renderer.eventReceiver.handleEvent(
                        event = OpenLinkEvent(
                            link = it
                        )
                    )
                }
            }
        )
    }

    public companion object {
        public const val inlineContentId: String = "chevronIcon"

        /**
         * This must stay declared before defaultComponentSpacing, which reads it. Companion
         * properties initialise in declaration order.
         */
        public val defaultHorizontalOuterSpacing: Spacing = Spacing.Theme

        /**
         * The ComponentSpacing object to be used for the internal spacing within the component.
         * Only the horizontal outer spacing is set here; the other values keep their defaults.
         */
        public val defaultComponentSpacing: ComponentSpacing = ComponentSpacing(
            horizontalOuterSpacing = defaultHorizontalOuterSpacing
        )
    }
}
