/*
 * Lays out the news home screen as a Scaffold with HomeTopBar above the AppCore-rendered content,
 * both driven by one uiStateHolder.
 */
package uk.co.quarator.chrysalis.discovery.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

@Composable
fun NewsHomeScreen(uiStateHolder: AppCoreScreenUIStateHolder, renderer: AppCoreRenderer, onAccount: () -> Unit) {
    // Tapping the logo scrolls that shared holder to the top, and the Scaffold's padding keeps the
    // content from being drawn under the bar.
    Scaffold(
        topBar = {
            HomeTopBar(
                onScrollToTop = { uiStateHolder.scrollToTop() },
                onAccount = onAccount,
            )
        },
    ) { paddingValues ->
        AppCoreScreen(
            uiStateHolder = uiStateHolder,
            renderer = renderer,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
