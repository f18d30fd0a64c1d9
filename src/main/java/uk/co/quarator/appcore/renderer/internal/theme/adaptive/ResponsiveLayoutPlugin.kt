package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Gives access to [Respond], which chooses between a default and an expanded layout.
 */
interface ResponsiveLayoutPlugin {
    /**
     * This is a getter, so every read builds a new Respond, which holds no state.
     */
    val respond: Respond
        get() = Respond()

    class Respond {
        /**
         * Picks the default or the expanded layout according to the current [ResponsiveLayout]
         */
        @Composable
        fun LayoutPerDevice(
            defaultLayout: @Composable () -> Unit,
            expandedLayout: @Composable () -> Unit,
        ) {
            Responsive.layout.SelectBetween(
                default = defaultLayout,
                expanded = expandedLayout,
            )
        }

        /**
         * Forces the default layout when the font scale is at or above [ratio]
         */
        @Composable
        fun LayoutPerDeviceAndBelowFontScaleLimit(
            ratio: Float,
            fontScale: Float = LocalDensity.current.fontScale,
            defaultLayout: @Composable () -> Unit,
            expandedLayout: @Composable () -> Unit,
        ) {
            // Equal counts as over the limit: with a ratio of 1.3, a font scale of 1.3 forces the
            // default layout. By default the font scale is read from LocalDensity at the call
            // site.
            Responsive.layout.SelectBetween(
                forceDefault = fontScale >= ratio,
                default = defaultLayout,
                expanded = expandedLayout,
            )
        }
    }
}
