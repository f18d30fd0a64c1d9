/*
 * Supplies image defaults: one width fraction and two colours read from AppCoreTheme on each
 * access, so those getters need a composable context.
 */
package uk.co.quarator.appcore.renderer.atoms.image.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

public object ImageConstants {
    /**
     * A fraction, not a percent: 0.4 means 40%.
     */
    public const val DEFAULT_BLOCKS_WIDTH_PERCENTAGE: Float = 0.4f

    public val defaultForegroundColor: Color
        @Composable
        @JvmName("getDefaultForegroundColor")
        get() = AppCoreTheme.extendedColors.onDisabled

    public val defaultBackgroundColor: Color
        @Composable
        @JvmName("getDefaultBackgroundColor")
        get() = AppCoreTheme.colors.surfaceContainer
}
