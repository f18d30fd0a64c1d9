/*
 * Wraps composable content in the app's theme. It picks the dark or light palette, provides
 * extended colors, spacing, the responsive layout and adaptive assets through composition locals,
 * then applies MaterialTheme with the matching color scheme and a typography built from the font
 * family. By default, expanded mode comes from comparing the current screen width in dp against a
 * threshold, and dark mode follows the system setting. Each flag feeds several locals at once, so
 * those locals always agree with one another.
 */
@file:JvmName("AppCoreThemeKt")

package uk.co.quarator.appcore.renderer.internal.appcoretheme

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.LocalExtendedColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalStaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.buildScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.typography.buildAppCoreTypography
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.localResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.shared.appcoretheme.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette

/**
 * The default values of expanded and isDarkTheme are read during composition, so they update when
 * the configuration or the system theme changes.
 */
@Composable
public fun AppCoreTheme(
    lightColors: LightPalette,
    darkColors: DarkPalette,
    appCoreFontFamily: AppCoreFontFamily,
    appCorePageSpacing: AppCorePageSpacing,
    minimumExpandedScreenWidth: Int,
    expanded: Boolean = isScreenWidthAbove(minimumExpandedScreenWidth),
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // The same isDarkTheme value selects both the extended colors here and the Material scheme
    // below. This keeps the two palettes from drifting apart.
    CompositionLocalProvider(
        LocalExtendedColors provides if (isDarkTheme) darkColors.extended else lightColors.extended,
        LocalStaticSpacing provides StaticSpacing(),
        LocalScreenSpacing provides buildScreenSpacing(expanded, appCorePageSpacing),
        localResponsiveLayout provides ResponsiveLayout(expanded),
        localAssets provides AdaptiveAssets(isDarkTheme),
    ) {
        // The typography argument is evaluated before this MaterialTheme applies, so
        // MaterialTheme.typography here is the enclosing theme's typography, or the Material
        // default.
        MaterialTheme(
            colorScheme = if (isDarkTheme) darkColors.scheme else lightColors.scheme,
            typography = buildAppCoreTypography(MaterialTheme.typography, appCoreFontFamily),
            content = content
        )
    }
}

@Composable
private fun isScreenWidthAbove(minimumExpandedScreenWidth: Int): Boolean {
    val configuration: Configuration = LocalConfiguration.current
    // The comparison is strict: with a threshold of 600, a 600 dp width is not expanded and a 601
    // dp width is.
    return configuration.screenWidthDp > minimumExpandedScreenWidth
}
