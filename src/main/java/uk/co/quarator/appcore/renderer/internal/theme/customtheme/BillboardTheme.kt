/*
 * Renders content under a fixed dark scheme: it builds one palette from the enclosing theme's
 * service colors plus black and white, calls setToDarkMode on it, then provides it with dark
 * assets through the color and asset composition locals, so only composables inside content read
 * the override.
 */
package uk.co.quarator.appcore.renderer.internal.theme.customtheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.internal.theme.color.AdaptiveColor
import uk.co.quarator.appcore.renderer.internal.theme.color.AppStaticColors
import uk.co.quarator.appcore.renderer.internal.theme.color.localColors
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.BaseColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Provides dark mode colors built from black and white plus the service colors,
 * together with dark assets, to [content]
 */
@Composable
internal fun BillboardTheme(content: @Composable () -> Unit) {
    // Only the first argument comes from AppTheme; every other slot is a fixed black or white
    // value, and also returns the palette after setToDarkMode has run on it.
    val dynamic =
        AppColors(
            AppTheme.colors.static.serviceLight,
            BaseColors.white,
            BaseColors.black,
            BaseColors.black,
            BaseColors.white,
            BaseColors.black,
            BaseColors.white,
            BaseColors.white,
            BaseColors.black,
            BaseColors.black,
            BaseColors.white,
            BaseColors.black,
        ).also(AppColors::setToDarkMode)

    // The same palette instance feeds both the current colors' dynamicColors and the adaptive
    // dynamic slot, so both read one set of values.
    CompositionLocalProvider(
        localColors provides
            AdaptiveColor(
                current =
                    AppStaticColors(
                        static =
                            ServiceColors(
                                core = AppTheme.colors.static.serviceCore,
                                light = AppTheme.colors.static.serviceLight,
                                dark = AppTheme.colors.static.serviceDark,
                            ),
                        dynamicColors = dynamic,
                    ),
                dynamic = dynamic,
            ),
        localAssets provides AdaptiveAssets(darkTheme = true),
    ) {
        content()
    }
}
