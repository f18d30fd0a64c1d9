/*
 * Holds the two product themes, which differ only in the light and dark palettes handed to
 * DefaultAppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsLightColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.SportDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.SportLightColors
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme

internal object ProductThemes {
    /**
     * Built once, when the object is first used, and the same instance is returned on each read.
     */
    val news: PublishedAppCoreTheme = DefaultAppCoreTheme(lightColors = NewsLightColors, darkColors = NewsDarkColors)
    val sport: PublishedAppCoreTheme = DefaultAppCoreTheme(lightColors = SportLightColors, darkColors = SportDarkColors)
}
