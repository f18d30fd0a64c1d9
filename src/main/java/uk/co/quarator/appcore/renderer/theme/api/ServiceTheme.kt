/*
 * Themes Compose content in a service's light and dark palettes: Apply wraps them in a
 * DefaultAppCoreTheme, passes its colours, font family, page spacing and expanded width threshold
 * on to AppCoreTheme, and picks dark or light from the requested colour mode. The companion reads
 * the extended colours from the composition local in effect for the caller.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.DefaultAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.LocalExtendedColors
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.ExtendedColorScheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * A service's palettes. [Apply] themes content in them, light or dark by the colour mode (a null
 * mode follows the system).
 */
public class ServiceTheme(private val lightColors: LightPalette, private val darkColors: DarkPalette) {
    @Composable
    public fun Apply(service: Service, mode: ColourMode?, content: @Composable () -> Unit) {
        val theme = DefaultAppCoreTheme(lightColors, darkColors)
        AppCoreTheme(
            theme.lightColors,
            theme.darkColors,
            theme.appCoreFontFamily,
            theme.appCorePageSpacing,
            theme.minimumExpandedScreenWidth,
            isDarkTheme = when (mode) {
                ColourMode.Light -> false
                ColourMode.Dark -> true
                // A null mode is treated like System, so the device setting decides; for example,
                // a phone set to dark mode gives isDarkTheme = true, and switching the phone to
                // light recomposes with false.
                ColourMode.System, null -> isSystemInDarkTheme()
            },
            content = content,
        )
    }

    public companion object {
        /**
         * The extended colours of the theme in effect.
         */
        public val extendedColors: ExtendedColorScheme
            /**
             * Being a read-only composable getter, this can only be read from composable code, and
             * it gives the value supplied by the nearest provider above the caller rather than a
             * fixed palette.
             */
            @Composable
            @ReadOnlyComposable
            get() = LocalExtendedColors.current
    }
}
