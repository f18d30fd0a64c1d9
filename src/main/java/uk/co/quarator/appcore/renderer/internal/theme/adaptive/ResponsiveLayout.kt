package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable

/**
 * The [expanded] value indicates whether the expanded layout is selected
 * unless the default one is forced.
 */
internal class ResponsiveLayout(
    val expanded: Boolean = false,
) {
    @Composable
    fun SelectBetween(
        forceDefault: Boolean = false,
        default: @Composable () -> Unit,
        expanded: @Composable () -> Unit,
    ) {
        // The expanded layout is used only when this layout is expanded and the caller does not
        // force the default.
        if (this.expanded && !forceDefault) {
            expanded()
        } else {
            default()
        }
    }
}
