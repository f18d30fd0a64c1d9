/*
 * Holds a theme's fonts, light and dark color sets, tablet width threshold and page spacing, and
 * passes them unchanged to AppTheme to wrap composable content. The four Apply methods differ only
 * in which of the dark and tablet flags they hand over. Any flag they leave out falls back to
 * AppTheme's own default. SelectTheme reads the companion's width constant to work out its own
 * tablet flag.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.LinearSpacing
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing
import uk.co.quarator.appcore.renderer.shared.theme.PublishedAppTheme
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Every constructor argument has a default, so DefaultTheme() gives monospace for both font
 * families, the same default-built AppColors for light and dark, a 600 tablet width and
 * defaultPageSpacing.
 */
class DefaultTheme(
    override val fontFamily: FontFamily = FontFamily.Monospace,
    override val secondaryFontFamily: FontFamily = FontFamily.Monospace,
    override val serviceColors: ServiceColors = ServiceColors(),
    override val lightColors: AppColors = AppColors(),
    override val darkColors: AppColors = AppColors(),
    override val minimumTabletScreenWidth: Int = defaultMinimumTabletScreenWidth,
    override val pageSpacing: PageSpacing = defaultPageSpacing,
) : PublishedAppTheme {

    // Dark and tablet flags are left to AppTheme's own defaults.
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        AppTheme(
            fontFamily,
            secondaryFontFamily,
            serviceColors,
            lightColors,
            darkColors,
            minimumTabletScreenWidth,
            pageSpacing,
            content = content,
        )
    }

    @Composable
    fun ApplyWithDarkThemeFlag(darkTheme: Boolean, content: @Composable () -> Unit) {
        // The dark flag goes in by position right after pageSpacing, so the tablet flag keeps
        // AppTheme's default.
        AppTheme(
            fontFamily,
            secondaryFontFamily,
            serviceColors,
            lightColors,
            darkColors,
            minimumTabletScreenWidth,
            pageSpacing,
            darkTheme,
            content = content,
        )
    }

    @Composable
    fun ApplyWithFlags(darkTheme: Boolean, tabletTheme: Boolean, content: @Composable () -> Unit) {
        // Both flags come from the caller; SelectTheme sends every brand through this variant.
        AppTheme(
            fontFamily,
            secondaryFontFamily,
            serviceColors,
            lightColors,
            darkColors,
            minimumTabletScreenWidth,
            pageSpacing,
            darkTheme,
            tabletTheme,
            content,
        )
    }

    @Composable
    fun ApplyWithTabletThemeFlag(tabletTheme: Boolean, content: @Composable () -> Unit) {
        // The tablet flag is passed under the name expanded, which skips the dark parameter and
        // leaves it at AppTheme's default.
        AppTheme(
            fontFamily,
            secondaryFontFamily,
            serviceColors,
            lightColors,
            darkColors,
            minimumTabletScreenWidth,
            pageSpacing,
            expanded = tabletTheme,
            content = content,
        )
    }

    companion object {
        /**
         * Used both as the constructor default and by SelectTheme, where a smallest screen width
         * of exactly 600 dp still does not count as tablet.
         */
        const val defaultMinimumTabletScreenWidth = 600

        /**
         * Three LinearSpacing pairs, each with a second value double its first: (16, 32), (8, 16),
         * (16, 32).
         */
        val defaultPageSpacing = PageSpacing(
            LinearSpacing(16, 32),
            LinearSpacing(8, 16),
            LinearSpacing(16, 32),
        )
    }
}
