/*
 * Passes content to the Apply call of the theme chosen for brand, which defaults to
 * ThemeBrand.Default.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.theme.ThemeBrand

@Composable
internal fun SelectAppCoreTheme(
    brand: ThemeBrand = ThemeBrand.Default,
    content: @Composable () -> Unit
) = when (brand) {
    // Adding a ThemeBrand value breaks compilation here until the when gets a matching branch.
    ThemeBrand.Default -> DefaultAppCoreTheme().Apply { content() }
    ThemeBrand.Sport -> ProductThemes.sport.Apply { content() }
    ThemeBrand.News -> ProductThemes.news.Apply { content() }
}
