/*
 * A ready-made PublishedAppCoreTheme whose constructor defaults supply the light and dark
 * palettes, a monospace font family, page spacing and a 600 dp threshold. Apply hands these values
 * to the AppCoreTheme composable and leaves expanded mode and dark mode to that function's own
 * defaults.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.DefaultDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.DefaultLightColors
import uk.co.quarator.appcore.renderer.shared.appcoretheme.AppCoreFontFamily
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

public class DefaultAppCoreTheme(
    override val lightColors: LightPalette = DefaultLightColors,
    override val darkColors: DarkPalette = DefaultDarkColors,
    override val appCoreFontFamily: AppCoreFontFamily = AppCoreFontFamily.Default(FontFamily.Monospace),
    override val appCorePageSpacing: AppCorePageSpacing = defaultAppCorePageSpacing,
    override val minimumExpandedScreenWidth: Int = defaultMinimumExpandedScreenWidth
) : PublishedAppCoreTheme {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // The two unnamed arguments depend on being the fourth and fifth parameters of
        // AppCoreTheme, so reordering that signature would send them to the wrong parameters.
        AppCoreTheme(
            lightColors = lightColors,
            darkColors = darkColors,
            appCoreFontFamily = appCoreFontFamily,
            appCorePageSpacing,
            minimumExpandedScreenWidth,
            content = content
        )
    }

    public companion object {
        /**
         * This is a const, so callers can use it in their own default arguments. Because the width
         * check is strict, a screen exactly 600 dp wide stays compact.
         */
        public const val defaultMinimumExpandedScreenWidth: Int = 600

        /**
         * This single shared instance is used by every DefaultAppCoreTheme created without its own
         * page spacing.
         */
        public val defaultAppCorePageSpacing: AppCorePageSpacing = AppCorePageSpacing(
            ResponsiveSpacing.Four,
            ResponsiveSpacing.OnePointFive,
            ResponsiveSpacing.OnePointFive
        )
    }
}
