/*
 * Supplies palettes that override no colour, so every role is the Material baseline, and uses the
 * light extended colours as the local's fallback.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette

/**
 * The Material baseline palettes.
 */
internal object DefaultLightColors : LightPalette

internal object DefaultDarkColors : DarkPalette

internal val LocalExtendedColors = staticCompositionLocalOf { DefaultLightColors.extended }
