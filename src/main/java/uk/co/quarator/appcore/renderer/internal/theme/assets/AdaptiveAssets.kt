/*
 * Gives components a placeholder image resource and a light-or-dark colour choice fixed by the
 * mode the instance was built with.
 */
package uk.co.quarator.appcore.renderer.internal.theme.assets

import androidx.annotation.DrawableRes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.atoms.R

/**
 * Assets and colours chosen by the colour mode.
 */
public class AdaptiveAssets(private val darkTheme: Boolean = false) {
    @DrawableRes
    public val imagePlaceHolder: Int = R.drawable.bbc_placeholder_image

    public fun selectColor(light: Color, dark: Color): Color = if (darkTheme) dark else light
}

/**
 * The fallback instance is light mode, so selectColor returns the light colour unless a provider
 * supplies another.
 */
public val localAssets = staticCompositionLocalOf { AdaptiveAssets() }
