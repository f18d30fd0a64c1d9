/*
 * Puts a theme's font into a Material type scale, leaving every other property of each style as
 * the caller gave it.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.typography

import androidx.compose.material3.Typography
import uk.co.quarator.appcore.renderer.shared.appcoretheme.AppCoreFontFamily

/**
 * [typography] with every style set in the theme's font.
 */
internal fun buildAppCoreTypography(typography: Typography, appCoreFontFamily: AppCoreFontFamily): Typography {
    // Read once so every copied style gets the same FontFamily instance.
    val fontFamily = appCoreFontFamily.fontFamily
    // Inside this block the style names resolve to the properties of the passed-in typography, so
    // each copy starts from the caller's style.
    return with(typography) {
        // Only fontFamily changes: a titleLarge that comes in at 22sp bold stays 22sp bold here,
        // now in the theme's font.
        Typography(
            displayLarge = displayLarge.copy(fontFamily = fontFamily),
            displayMedium = displayMedium.copy(fontFamily = fontFamily),
            displaySmall = displaySmall.copy(fontFamily = fontFamily),
            headlineLarge = headlineLarge.copy(fontFamily = fontFamily),
            headlineMedium = headlineMedium.copy(fontFamily = fontFamily),
            headlineSmall = headlineSmall.copy(fontFamily = fontFamily),
            titleLarge = titleLarge.copy(fontFamily = fontFamily),
            titleMedium = titleMedium.copy(fontFamily = fontFamily),
            titleSmall = titleSmall.copy(fontFamily = fontFamily),
            bodyLarge = bodyLarge.copy(fontFamily = fontFamily),
            bodyMedium = bodyMedium.copy(fontFamily = fontFamily),
            bodySmall = bodySmall.copy(fontFamily = fontFamily),
            labelLarge = labelLarge.copy(fontFamily = fontFamily),
            labelMedium = labelMedium.copy(fontFamily = fontFamily),
            labelSmall = labelSmall.copy(fontFamily = fontFamily),
        )
    }
}
