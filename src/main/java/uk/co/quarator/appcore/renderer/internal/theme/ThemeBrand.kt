/*
 * Builds the news and sport themes, which share one dark colour set and differ only in their
 * service colours.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

public enum class ThemeBrand { News, Default, Sport }

/**
 * A single instance, passed to setToDarkMode before it is stored, is shared by both themes, so any
 * change made to it shows in each.
 */
private val darkColors = AppColors(
    primaryTint = Color(0xFFFFFFFF),
    secondaryTint = Color(0xFFB6B6B6),
    primaryBackground = Color(0xFF141414),
    secondaryBackground = Color(0xFF202224),
    primaryText = Color(0xFFFFFFFF),
    tertiaryBackground = Color(0xFF2B2C2E),
    secondaryText = Color(0xFFB6B6B6),
    tertiaryTint = Color(0xFFFFFFFF),
    quaternaryBackground = Color(0xFFFFFFFF),
    divider = Color(0xFF3F3F42),
    quaternaryText = Color(0xFF141414),
    tertiaryText = Color(0xFF9A9A9A),
).also(AppColors::setToDarkMode)

/**
 * Each call builds a new DefaultTheme; only the service colours are new objects.
 */
internal fun newsTheme(): DefaultTheme = DefaultTheme(
    serviceColors = ServiceColors(core = Color(0xFFB80000), light = Color(0xFFEB4C4C), dark = Color(0xFF7A0000)),
    darkColors = darkColors,
)

internal fun sportTheme(): DefaultTheme = DefaultTheme(
    serviceColors = ServiceColors(core = Color(0xFFFFD230), light = Color(0xFFFFE47A), dark = Color(0xFF8C6D00)),
    darkColors = darkColors,
)
