/*
 * Picks a theme by brand and applies it with explicit dark and tablet flags. When callers omit the
 * flags, dark follows the system setting and tablet holds only above DefaultTheme's 600 dp
 * smallest-width threshold.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.NoWhenBranchMatchedException

@Composable
fun SelectTheme(
    brand: ThemeBrand? = ThemeBrand.Default,
    darkTheme: Boolean = isSystemInDarkTheme(),
    tabletTheme: Boolean = LocalConfiguration.current.smallestScreenWidthDp > DefaultTheme.defaultMinimumTabletScreenWidth,
    content: @Composable () -> Unit,
) {
    when (brand) {
        ThemeBrand.Default -> DefaultTheme().ApplyWithFlags(darkTheme, tabletTheme) { content() }
        ThemeBrand.Sport -> sportTheme().ApplyWithFlags(darkTheme, tabletTheme) { content() }
        ThemeBrand.News -> newsTheme().ApplyWithFlags(darkTheme, tabletTheme) { content() }
        // A null brand throws instead of falling back to the default theme.
        null -> throw NoWhenBranchMatchedException()
    }
}
