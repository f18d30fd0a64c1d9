/*
 * Describes a theme's light colours as overridable properties that default to a base Material
 * light scheme, and assembles them into a ColorScheme and an extended scheme. A palette overrides
 * only the roles it wants to change. scheme starts from base and puts each role property in place,
 * so overrides show up in the result while untouched roles stay at base. Nothing is stored: each
 * getter recomputes on every read.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The light colours of a theme. A member that a palette does not override comes from [base], the
 * Material baseline unless the palette gives another scheme; the custom colours fall back to its
 * tertiary, secondary and primary roles.
 */
public interface LightPalette {
    /**
     * Evaluated again on every read, so each role getter that falls back here builds its own
     * lightColorScheme; overriding base moves every role the palette does not set itself.
     */
    public val base: ColorScheme get() = lightColorScheme()

    /**
     * Each role getter from here on yields the matching role of base unless a palette overrides
     * it.
     */
    public val primaryLight: Color get() = base.primary
    public val onPrimaryLight: Color get() = base.onPrimary
    public val primaryContainerLight: Color get() = base.primaryContainer
    public val onPrimaryContainerLight: Color get() = base.onPrimaryContainer
    public val secondaryLight: Color get() = base.secondary
    public val onSecondaryLight: Color get() = base.onSecondary
    public val secondaryContainerLight: Color get() = base.secondaryContainer
    public val onSecondaryContainerLight: Color get() = base.onSecondaryContainer
    public val tertiaryLight: Color get() = base.tertiary
    public val onTertiaryLight: Color get() = base.onTertiary
    public val tertiaryContainerLight: Color get() = base.tertiaryContainer
    public val onTertiaryContainerLight: Color get() = base.onTertiaryContainer
    /**
     * The error roles work the same way, so a palette that sets none of them keeps the baseline
     * error colours.
     */
    public val errorLight: Color get() = base.error
    public val onErrorLight: Color get() = base.onError
    public val errorContainerLight: Color get() = base.errorContainer
    public val onErrorContainerLight: Color get() = base.onErrorContainer
    public val backgroundLight: Color get() = base.background
    public val onBackgroundLight: Color get() = base.onBackground
    public val surfaceLight: Color get() = base.surface
    public val onSurfaceLight: Color get() = base.onSurface
    public val surfaceVariantLight: Color get() = base.surfaceVariant
    public val onSurfaceVariantLight: Color get() = base.onSurfaceVariant
    public val outlineLight: Color get() = base.outline
    public val outlineVariantLight: Color get() = base.outlineVariant
    public val scrimLight: Color get() = base.scrim
    public val inverseSurfaceLight: Color get() = base.inverseSurface
    public val inverseOnSurfaceLight: Color get() = base.inverseOnSurface
    public val inversePrimaryLight: Color get() = base.inversePrimary
    public val surfaceDimLight: Color get() = base.surfaceDim
    public val surfaceBrightLight: Color get() = base.surfaceBright
    public val surfaceContainerLowestLight: Color get() = base.surfaceContainerLowest
    public val surfaceContainerLowLight: Color get() = base.surfaceContainerLow
    public val surfaceContainerLight: Color get() = base.surfaceContainer
    public val surfaceContainerHighLight: Color get() = base.surfaceContainerHigh
    public val surfaceContainerHighestLight: Color get() = base.surfaceContainerHighest
    public val surfaceTintLight: Color get() = base.surfaceTint
    /**
     * The custom colours go to base directly rather than through the overridable role getters, so
     * overriding tertiaryLight leaves customColor1Light at base's tertiary; scheme and extended
     * never read them, so they are used only when read directly.
     */
    public val customColor1Light: Color get() = base.tertiary
    public val onCustomColor1Light: Color get() = base.onTertiary
    public val customColor1ContainerLight: Color get() = base.tertiaryContainer
    public val onCustomColor1ContainerLight: Color get() = base.onTertiaryContainer
    /**
     * In the same way customColor2 follows base's secondary roles.
     */
    public val customColor2Light: Color get() = base.secondary
    public val onCustomColor2Light: Color get() = base.onSecondary
    public val customColor2ContainerLight: Color get() = base.secondaryContainer
    public val onCustomColor2ContainerLight: Color get() = base.onSecondaryContainer
    /**
     * customColor3 follows base's primary roles, even when primaryLight is overridden.
     */
    public val customColor3Light: Color get() = base.primary
    public val onCustomColor3Light: Color get() = base.onPrimary
    public val customColor3ContainerLight: Color get() = base.primaryContainer
    public val onCustomColor3ContainerLight: Color get() = base.onPrimaryContainer

    /**
     * Each read makes a new ColorScheme from base, taking every listed role from the getters
     * above, so an override of, for instance, backgroundLight reaches scheme.background; a role of
     * base not listed here keeps base's value.
     */
    public val scheme: ColorScheme
        get() = base.copy(
            primary = primaryLight,
            onPrimary = onPrimaryLight,
            primaryContainer = primaryContainerLight,
            onPrimaryContainer = onPrimaryContainerLight,
            secondary = secondaryLight,
            onSecondary = onSecondaryLight,
            secondaryContainer = secondaryContainerLight,
            onSecondaryContainer = onSecondaryContainerLight,
            tertiary = tertiaryLight,
            onTertiary = onTertiaryLight,
            tertiaryContainer = tertiaryContainerLight,
            onTertiaryContainer = onTertiaryContainerLight,
            error = errorLight,
            onError = onErrorLight,
            errorContainer = errorContainerLight,
            onErrorContainer = onErrorContainerLight,
            background = backgroundLight,
            onBackground = onBackgroundLight,
            surface = surfaceLight,
            onSurface = onSurfaceLight,
            surfaceVariant = surfaceVariantLight,
            onSurfaceVariant = onSurfaceVariantLight,
            outline = outlineLight,
            outlineVariant = outlineVariantLight,
            scrim = scrimLight,
            inverseSurface = inverseSurfaceLight,
            inverseOnSurface = inverseOnSurfaceLight,
            inversePrimary = inversePrimaryLight,
            surfaceDim = surfaceDimLight,
            surfaceBright = surfaceBrightLight,
            surfaceContainerLowest = surfaceContainerLowestLight,
            surfaceContainerLow = surfaceContainerLowLight,
            surfaceContainer = surfaceContainerLight,
            surfaceContainerHigh = surfaceContainerHighLight,
            surfaceContainerHighest = surfaceContainerHighestLight,
            surfaceTint = surfaceTintLight,
        )

    /**
     * Unlike the dark palette, the navigation container is the primary colour and the logo is
     * onPrimary; onDisabled keeps onSurfaceLight's red, green and blue with alpha set to 0.38, so
     * an opaque onSurface becomes 38 percent opaque.
     */
    public val extended: ExtendedColorScheme
        get() = ExtendedColorScheme(
            navigationColors = NavigationColors(container = primaryLight, logo = onPrimaryLight),
            pressed = primaryLight,
            onDisabled = onSurfaceLight.copy(alpha = 0.38f),
        )
}
