/*
 * Holds per-cell spacing choices and turns them into Compose Dp and PaddingValues by resolving
 * each Spacing against the same-named field of AppCoreTheme.screenSpacing. Every getter reads the
 * theme, so it must run inside composition. innerSpacing is built from the two inner getters.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * All six fields default to Spacing.None, and each one is resolved only against its matching
 * ScreenSpacing value.
 */
data class CellSpacing(
    val horizontalOuterSpacing: Spacing = Spacing.None,
    val verticalOuterSpacing: Spacing = Spacing.None,
    val horizontalInnerSpacing: Spacing = Spacing.None,
    val verticalInnerSpacing: Spacing = Spacing.None,
    val horizontalItemSpacing: Spacing = Spacing.None,
    val verticalItemSpacing: Spacing = Spacing.None,
) {

    @Composable
    fun innerSpacing(): PaddingValues = PaddingValues(
        horizontalInnerSpacing(),
        verticalInnerSpacing(),
    )

    /**
     * The horizontal value pads start and end, and the vertical value pads top and bottom.
     */
    @Composable
    fun outerSpacing(): PaddingValues = PaddingValues(
        Dp(horizontalOuterSpacing.get(AppCoreTheme.screenSpacing.horizontalOuterSpacing)),
        Dp(verticalOuterSpacing.get(AppCoreTheme.screenSpacing.verticalOuterSpacing)),
    )

    @Composable
    fun horizontalInnerSpacing(): Dp =
        Dp(horizontalInnerSpacing.get(AppCoreTheme.screenSpacing.horizontalInnerSpacing))

    @Composable
    fun verticalInnerSpacing(): Dp =
        Dp(verticalInnerSpacing.get(AppCoreTheme.screenSpacing.verticalInnerSpacing))

    @Composable
    fun horizontalItemSpacing(): Dp =
        Dp(horizontalItemSpacing.get(AppCoreTheme.screenSpacing.horizontalItemSpacing))

    @Composable
    fun verticalItemSpacing(): Dp =
        Dp(verticalItemSpacing.get(AppCoreTheme.screenSpacing.verticalItemSpacing))

    companion object {
        // Sets every field to Spacing.Theme, the counterpart of the all-None defaults.
        fun allTheme(): CellSpacing {
            val spacing = Spacing.Theme
            return CellSpacing(spacing, spacing, spacing, spacing, spacing, spacing)
        }
    }
}
