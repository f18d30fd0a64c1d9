/*
 * Exposes the nearest provided ResponsiveLayout to composables, falling back to a
 * default-constructed one.
 */
package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

internal val localResponsiveLayout = staticCompositionLocalOf { ResponsiveLayout() }

internal object Responsive {
    val layout: ResponsiveLayout
        /**
         * A read-only getter, so reading it adds no group to the composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = localResponsiveLayout.current
}
