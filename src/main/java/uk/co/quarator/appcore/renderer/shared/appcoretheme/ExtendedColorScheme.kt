package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.ui.graphics.Color

/**
 * Colours a theme adds to the Material scheme.
 */
public data class ExtendedColorScheme(
    val navigationColors: NavigationColors,
    val pressed: Color,
    val onDisabled: Color,
)

public data class NavigationColors(val container: Color, val logo: Color)
