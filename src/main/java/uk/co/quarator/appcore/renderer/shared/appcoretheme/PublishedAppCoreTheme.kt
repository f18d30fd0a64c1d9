/*
 * Declares the theme contract each published app implements, with a sealed font wrapper; Apply
 * wraps content in that theme.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing

/**
 * Sealed, so every implementation lives in this module and package; Default, the only one here,
 * just wraps a FontFamily.
 */
public sealed interface AppCoreFontFamily {
    public val fontFamily: FontFamily

    public data class Default(override val fontFamily: FontFamily) : AppCoreFontFamily
}

/**
 * One published app's palettes, font, page spacing and expanded width threshold (in dp).
 */
public interface PublishedAppCoreTheme {
    public val lightColors: LightPalette
    public val darkColors: DarkPalette
    public val appCoreFontFamily: AppCoreFontFamily
    public val appCorePageSpacing: AppCorePageSpacing
    public val minimumExpandedScreenWidth: Int

    @Composable
    public fun Apply(content: @Composable () -> Unit)
}
