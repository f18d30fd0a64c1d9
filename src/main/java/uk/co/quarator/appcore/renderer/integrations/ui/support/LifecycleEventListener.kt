/*
 * Forwards every Android lifecycle event except ON_DESTROY to the UI state holder, wrapped in a
 * LifecycleEvent, for as long as this composable stays in composition.
 */
package uk.co.quarator.appcore.renderer.integrations.ui.support

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent

@Composable
public fun LifecycleEventListener(uiStateHolder: AppCoreScreenUIStateHolder) {
    // ON_DESTROY is left out because LifecycleEventEffect rejects that event with an exception.
    val lifecycleEvents = Lifecycle.Event.entries
        .filter { it != Lifecycle.Event.ON_DESTROY }

    lifecycleEvents.forEach { lifecycleEvent ->
        LifecycleEventEffect(event = lifecycleEvent) {
            uiStateHolder.onEvent(LifecycleEvent(lifecycleEvent))
        }
    }
}
