/*
 * Ties an AppCoreScreenUIStateHolder to the screen. It reads the holder's content to choose
 * between a lazy list and a centred full-screen column. It uses the holder's list state, so the
 * scroll position lives in the holder. Two effects send scroll events and carry out scroll-to-top
 * requests.
 */
package uk.co.quarator.appcore.renderer.integrations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.integrations.ui.support.LifecycleEventListener
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.ScrollEvent

/**
 * Shows the holder's content through [renderer], reports lifecycle and scroll events to the
 * holder, and scrolls back to the top when the holder asks.
 */
@Composable
public fun AppCoreScreen(
    uiStateHolder: AppCoreScreenUIStateHolder,
    renderer: AppCoreRenderer,
    modifier: Modifier = Modifier,
) {
    LifecycleEventListener(uiStateHolder)
    val listState = uiStateHolder.listState
    // The effect is keyed on the request counter, so each scrollToTop call restarts it. The check
    // skips the first run at zero, so the list does not scroll on first composition.
    LaunchedEffect(uiStateHolder.scrollToTopRequests) {
        if (uiStateHolder.scrollToTopRequests > 0) listState.animateScrollToItem(0)
    }
    LaunchedEffect(listState) {
        // snapshotFlow emits the current first visible index when collection starts, then emits
        // again only when that index changes, not on every scrolled pixel.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { uiStateHolder.onEvent(ScrollEvent(it)) }
    }
    when (val screenContent = uiStateHolder.screenContent) {
        is ScreenContentType.Loaded -> LazyColumn(modifier, state = listState) {
            items(screenContent.content) { renderer.Render(it) }
        }
        is ScreenContentType.LoadedFullscreen -> Column(
            modifier.fillMaxSize().padding(bottom = screenContent.bottomSpacingOffset),
            verticalArrangement = Arrangement.Center,
        ) {
            screenContent.content.forEach { renderer.Render(it) }
        }
    }
}
