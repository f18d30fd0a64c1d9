package uk.co.quarator.appcore.renderer.shared.interaction

import androidx.lifecycle.Lifecycle
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/**
 * What the renderer reports to its host: links opened, screen lifecycle and scrolling.
 */
public interface InteractionEvent

public data class OpenLinkEvent(val link: AppCoreLink) : InteractionEvent

public data class LifecycleEvent(val event: Lifecycle.Event) : InteractionEvent

public data class ScrollEvent(val firstVisibleItemIndex: Int) : InteractionEvent

public fun interface EventReceiver {
    public fun handleEvent(event: InteractionEvent)
}
