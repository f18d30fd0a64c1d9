/*
 * Bundles the fonts, colours, tablet width and page spacing for a published news app behind
 * PublishedAppTheme. Apply hands them to the shared AppTheme composable, which then wraps the
 * given content.
 */
package uk.co.quarator.appcore.renderer.publishing.newsapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing
import uk.co.quarator.appcore.renderer.shared.theme.PublishedAppTheme
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

internal class NewsPublishedAppTheme(
    override val fontFamily: FontFamily,
    override val secondaryFontFamily: FontFamily,
    override val serviceColors: ServiceColors,
    override val lightColors: AppColors,
    override val darkColors: AppColors,
    override val minimumTabletScreenWidth: Int,
    override val pageSpacing: PageSpacing,
) : PublishedAppTheme {
    /**
     * Forwards each property to AppTheme unchanged, except that minimumTabletScreenWidth is passed
     * as AppTheme's breakpointDp argument.
     */
    @Composable
    override fun Apply(content: @Composable () -> Unit) = AppTheme(
        fontFamily = fontFamily,
        secondaryFontFamily = secondaryFontFamily,
        serviceColors = serviceColors,
        lightColors = lightColors,
        darkColors = darkColors,
        breakpointDp = minimumTabletScreenWidth,
        pageSpacing = pageSpacing,
        content = content,
    )
}
