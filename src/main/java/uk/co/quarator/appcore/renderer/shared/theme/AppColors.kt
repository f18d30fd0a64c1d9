/*
 * Defines the colour values components draw with: fixed base colours, a service's brand colours,
 * and one set of role colours per colour mode, where each AppColors starts out light and can be
 * flagged dark.
 */
package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.ui.graphics.Color

public object BaseColors {
    public val white: Color = Color.White
    public val black: Color = Color.Black
}

/**
 * The colours of one service's brand.
 */
public data class ServiceColors(
    val core: Color = Color(0xFF3A3A3A),
    val light: Color = Color(0xFF6E6E6E),
    val dark: Color = Color(0xFF141414),
)

/**
 * The colours components use for one colour mode. The defaults are the light mode's.
 */
public class AppColors(
    public val primaryTint: Color = Color(0xFF141414),
    public val secondaryTint: Color = Color(0xFF545658),
    public val primaryBackground: Color = Color(0xFFFFFFFF),
    public val secondaryBackground: Color = Color(0xFFF6F6F6),
    public val primaryText: Color = Color(0xFF141414),
    public val tertiaryBackground: Color = Color(0xFFEDEDED),
    public val secondaryText: Color = Color(0xFF545658),
    public val tertiaryTint: Color = Color(0xFF141414),
    public val quaternaryBackground: Color = Color(0xFF141414),
    public val divider: Color = Color(0xFFDBDBDB),
    public val quaternaryText: Color = Color(0xFFFFFFFF),
    public val tertiaryText: Color = Color(0xFF6E6E6E),
) {
    /**
     * Only setToDarkMode below writes this, so it goes from false to true at most once and never
     * back.
     */
    public var isDarkMode: Boolean = false
        private set

    /**
     * Flags the mode only; the colour values given at construction stay as they are, so a dark
     * instance must be built with dark values.
     */
    public fun setToDarkMode() {
        isDarkMode = true
    }
}
