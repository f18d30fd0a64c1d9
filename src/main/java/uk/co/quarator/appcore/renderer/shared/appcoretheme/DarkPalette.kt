/*
 * Describes a theme's dark colours as overridable properties that default to a base Material dark
 * scheme, and assembles them into a ColorScheme and an extended scheme. A palette overrides only
 * the roles it changes. scheme copies base and replaces each role with its property, so overrides
 * reach the result and every other role stays at base. Every getter is computed on each read, so
 * nothing is cached.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The dark colours of a theme. A member that a palette does not override comes from [base], the
 * Material baseline unless the palette gives another scheme; the custom colours fall back to its
 * tertiary, secondary and primary roles.
 */
public interface DarkPalette {
    /**
     * Computed anew on each read, so every role getter that falls back here builds its own
     * darkColorScheme; overriding base shifts every role the palette leaves alone.
     */
    public val base: ColorScheme get() = darkColorScheme()

    /**
     * Each role getter from here on returns the same-named role of base unless a palette overrides
     * it.
     */
    public val primaryDark: Color get() = base.primary
    public val onPrimaryDark: Color get() = base.onPrimary
    public val primaryContainerDark: Color get() = base.primaryContainer
    public val onPrimaryContainerDark: Color get() = base.onPrimaryContainer
    public val secondaryDark: Color get() = base.secondary
    public val onSecondaryDark: Color get() = base.onSecondary
    public val secondaryContainerDark: Color get() = base.secondaryContainer
    public val onSecondaryContainerDark: Color get() = base.onSecondaryContainer
    public val tertiaryDark: Color get() = base.tertiary
    public val onTertiaryDark: Color get() = base.onTertiary
    public val tertiaryContainerDark: Color get() = base.tertiaryContainer
    public val onTertiaryContainerDark: Color get() = base.onTertiaryContainer
    /**
     * The error roles follow the same rule, so a palette that overrides none of them keeps the
     * baseline error colours.
     */
    public val errorDark: Color get() = base.error
    public val onErrorDark: Color get() = base.onError
    public val errorContainerDark: Color get() = base.errorContainer
    public val onErrorContainerDark: Color get() = base.onErrorContainer
    public val backgroundDark: Color get() = base.background
    public val onBackgroundDark: Color get() = base.onBackground
    public val surfaceDark: Color get() = base.surface
    public val onSurfaceDark: Color get() = base.onSurface
    public val surfaceVariantDark: Color get() = base.surfaceVariant
    public val onSurfaceVariantDark: Color get() = base.onSurfaceVariant
    public val outlineDark: Color get() = base.outline
    public val outlineVariantDark: Color get() = base.outlineVariant
    public val scrimDark: Color get() = base.scrim
    public val inverseSurfaceDark: Color get() = base.inverseSurface
    public val inverseOnSurfaceDark: Color get() = base.inverseOnSurface
    public val inversePrimaryDark: Color get() = base.inversePrimary
    public val surfaceDimDark: Color get() = base.surfaceDim
    public val surfaceBrightDark: Color get() = base.surfaceBright
    public val surfaceContainerLowestDark: Color get() = base.surfaceContainerLowest
    public val surfaceContainerLowDark: Color get() = base.surfaceContainerLow
    public val surfaceContainerDark: Color get() = base.surfaceContainer
    public val surfaceContainerHighDark: Color get() = base.surfaceContainerHigh
    public val surfaceContainerHighestDark: Color get() = base.surfaceContainerHighest
    public val surfaceTintDark: Color get() = base.surfaceTint
    /**
     * The custom colours read base directly, not the overridable role getters, so overriding
     * tertiaryDark leaves customColor1Dark at base's tertiary; none of them feed scheme or
     * extended, so they are reached only by reading them directly.
     */
    public val customColor1Dark: Color get() = base.tertiary
    public val onCustomColor1Dark: Color get() = base.onTertiary
    public val customColor1ContainerDark: Color get() = base.tertiaryContainer
    public val onCustomColor1ContainerDark: Color get() = base.onTertiaryContainer
    /**
     * Likewise customColor2 tracks base's secondary roles.
     */
    public val customColor2Dark: Color get() = base.secondary
    public val onCustomColor2Dark: Color get() = base.onSecondary
    public val customColor2ContainerDark: Color get() = base.secondaryContainer
    public val onCustomColor2ContainerDark: Color get() = base.onSecondaryContainer
    /**
     * And customColor3 tracks base's primary roles, even when primaryDark is overridden.
     */
    public val customColor3Dark: Color get() = base.primary
    public val onCustomColor3Dark: Color get() = base.onPrimary
    public val customColor3ContainerDark: Color get() = base.primaryContainer
    public val onCustomColor3ContainerDark: Color get() = base.onPrimaryContainer

    /**
     * Each read builds a new ColorScheme from base, and every role copied in comes from the
     * getters above, so an override of, for instance, surfaceDark reaches scheme.surface; any role
     * of base not named here keeps base's value.
     */
    public val scheme: ColorScheme
        get() = base.copy(
            primary = primaryDark,
            onPrimary = onPrimaryDark,
            primaryContainer = primaryContainerDark,
            onPrimaryContainer = onPrimaryContainerDark,
            secondary = secondaryDark,
            onSecondary = onSecondaryDark,
            secondaryContainer = secondaryContainerDark,
            onSecondaryContainer = onSecondaryContainerDark,
            tertiary = tertiaryDark,
            onTertiary = onTertiaryDark,
            tertiaryContainer = tertiaryContainerDark,
            onTertiaryContainer = onTertiaryContainerDark,
            error = errorDark,
            onError = onErrorDark,
            errorContainer = errorContainerDark,
            onErrorContainer = onErrorContainerDark,
            background = backgroundDark,
            onBackground = onBackgroundDark,
            surface = surfaceDark,
            onSurface = onSurfaceDark,
            surfaceVariant = surfaceVariantDark,
            onSurfaceVariant = onSurfaceVariantDark,
            outline = outlineDark,
            outlineVariant = outlineVariantDark,
            scrim = scrimDark,
            inverseSurface = inverseSurfaceDark,
            inverseOnSurface = inverseOnSurfaceDark,
            inversePrimary = inversePrimaryDark,
            surfaceDim = surfaceDimDark,
            surfaceBright = surfaceBrightDark,
            surfaceContainerLowest = surfaceContainerLowestDark,
            surfaceContainerLow = surfaceContainerLowDark,
            surfaceContainer = surfaceContainerDark,
            surfaceContainerHigh = surfaceContainerHighDark,
            surfaceContainerHighest = surfaceContainerHighestDark,
            surfaceTint = surfaceTintDark,
        )

    /**
     * Navigation uses the surface for its container and primary for the logo; onDisabled keeps
     * onSurfaceDark's red, green and blue and sets alpha to 0.38, so an opaque onSurface becomes
     * 38 percent opaque.
     */
    public val extended: ExtendedColorScheme
        get() = ExtendedColorScheme(
            navigationColors = NavigationColors(container = surfaceDark, logo = primaryDark),
            pressed = primaryDark,
            onDisabled = onSurfaceDark.copy(alpha = 0.38f),
        )
}
