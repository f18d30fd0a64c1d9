package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * Draws one kind of [Content]; [renderer] draws nested content and receives its events.
 */
public interface RendererPlugin<T : Content> {
    @Composable
    public fun Composable(data: T, renderer: AppCoreRenderer)
}
