package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.LocalExtendedColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalStaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.ExtendedColorScheme

/**
 * Read-only accessors for theme values. They only hold meaningful values inside the providers set
 * up by the AppCoreTheme composable.
 */
internal object AppCoreTheme {
    /**
     * Retrieves the current [ColorScheme] at the call site's position in the hierarchy.
     */
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    /**
     * Retrieves the current [ExtendedColorScheme] at the call site's position in the hierarchy.
     */
    val extendedColors: ExtendedColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalExtendedColors.current

    /**
     * This varies with the expanded flag, while spacing below is always a plain StaticSpacing()
     * from the provider.
     */
    val screenSpacing: ScreenSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalScreenSpacing.current

    val spacing: StaticSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalStaticSpacing.current

    /**
     * Retrieves the current [Typography] at the call site's position in the hierarchy.
     */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography
}
