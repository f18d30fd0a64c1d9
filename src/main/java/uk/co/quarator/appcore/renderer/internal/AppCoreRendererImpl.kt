/*
 * Draws content by finding the plugin registered for its exact runtime class and passing that
 * plugin this renderer, so nested content goes through the same map and the same event receiver.
 */
package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventReceiver

/**
 * Content whose class has no plugin is skipped.
 */
internal class AppCoreRendererImpl(
    private val pluginMap: Map<KClass<out Content>, RendererPlugin<*>>,
    override val eventReceiver: EventReceiver,
) : AppCoreRenderer {
    @Composable
    override fun Render(content: Content) {
        // A subclass of a registered type finds no plugin, and the unchecked cast holds only if
        // each map entry pairs a class with a plugin for that class.
        @Suppress("UNCHECKED_CAST")
        (pluginMap[content::class] as RendererPlugin<Content>?)?.Composable(content, this)
    }
}
