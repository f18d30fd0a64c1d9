/*
 * Gives composables read-only access to the theme values that the AppTheme composable function
 * places into composition locals. There is one getter for each category: assets, colors, sizes,
 * spacing and typography. Each getter reads the current value of its composition local, so a
 * caller sees whatever the nearest enclosing provider supplied.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.internal.theme.color.AdaptiveColor
import uk.co.quarator.appcore.renderer.internal.theme.color.localColors
import uk.co.quarator.appcore.renderer.internal.theme.space.size.AdaptiveSize
import uk.co.quarator.appcore.renderer.internal.theme.space.size.localSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.AdaptiveSpacing
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.localSpacing
import uk.co.quarator.appcore.renderer.internal.theme.typography.AdaptiveTypography
import uk.co.quarator.appcore.renderer.internal.theme.typography.localTypography

/**
 * The getters are marked ReadOnlyComposable because they only read composition locals, which lets
 * Compose skip creating a group for each call.
 */
object AppTheme {
    val assets: AdaptiveAssets
        @Composable
        @ReadOnlyComposable
        get() = localAssets.current

    val colors: AdaptiveColor
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val sizes: AdaptiveSize
        @Composable
        @ReadOnlyComposable
        get() = localSizes.current

    val spacing: AdaptiveSpacing
        @Composable
        @ReadOnlyComposable
        get() = localSpacing.current

    val typography: AdaptiveTypography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
}
