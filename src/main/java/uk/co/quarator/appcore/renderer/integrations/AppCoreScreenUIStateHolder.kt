package uk.co.quarator.appcore.renderer.integrations

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent

/**
 * What an AppCoreScreen shows: a scrolling list, or content that fills the screen (an error page).
 */
public sealed interface ScreenContentType {
    public data class Loaded(val content: List<Content>) : ScreenContentType

    public data class LoadedFullscreen(val content: List<Content>, val bottomSpacingOffset: Dp) : ScreenContentType
}

/**
 * The state of one AppCoreScreen: its content, its scroll position, and where its events go.
 */
public class AppCoreScreenUIStateHolder(private val onInteraction: (InteractionEvent) -> Unit = {}) {
    public var screenContent: ScreenContentType by mutableStateOf(ScreenContentType.Loaded(emptyList()))

    internal val listState = LazyListState()

    internal var scrollToTopRequests by mutableIntStateOf(0)
        private set

    public fun onEvent(event: InteractionEvent) {
        onInteraction(event)
    }

    public fun scrollToTop() {
        scrollToTopRequests++
    }
}
