/*
 * Holds one Spacing choice per side (outer, inner and item spacing, each horizontal and vertical)
 * for a component. It turns each choice into a Dp by passing the matching AppTheme.spacing.screen
 * value to Spacing.get. The functions are composable because they read AppTheme, so they can only
 * be called during composition.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Every field defaults to Spacing.None, so a bare ComponentSpacing() never passes Spacing.Theme to
 * get, while allTheme sets all six sides to it.
 */
public data class ComponentSpacing(
    val horizontalOuterSpacing: Spacing = Spacing.None,
    val verticalOuterSpacing: Spacing = Spacing.None,
    val horizontalInnerSpacing: Spacing = Spacing.None,
    val verticalInnerSpacing: Spacing = Spacing.None,
    val horizontalItemSpacing: Spacing = Spacing.None,
    val verticalItemSpacing: Spacing = Spacing.None,
) {
    @Composable
    fun outerSpacing(): PaddingValues = PaddingValues(
        horizontal = Dp(horizontalOuterSpacing.get(AppTheme.spacing.screen.horizontalOuterSpacing)),
        vertical = Dp(verticalOuterSpacing.get(AppTheme.spacing.screen.verticalOuterSpacing)),
    )

    /**
     * Built from the two single-axis functions, so the padding and the separate horizontal and
     * vertical Dp values always resolve the same way.
     */
    @Composable
    fun innerSpacing(): PaddingValues = PaddingValues(
        horizontal = horizontalInnerSpacing(),
        vertical = verticalInnerSpacing(),
    )

    @Composable
    fun horizontalInnerSpacing(): Dp = Dp(horizontalInnerSpacing.get(AppTheme.spacing.screen.horizontalInnerSpacing))

    @Composable
    fun verticalInnerSpacing(): Dp = Dp(verticalInnerSpacing.get(AppTheme.spacing.screen.verticalInnerSpacing))

    @Composable
    fun horizontalItemSpacing(): Dp = Dp(horizontalItemSpacing.get(AppTheme.spacing.screen.horizontalItemSpacing))

    @Composable
    fun verticalItemSpacing(): Dp = Dp(verticalItemSpacing.get(AppTheme.spacing.screen.verticalItemSpacing))

    companion object {
        // Factory for the case where every side should use Spacing.Theme.
        fun allTheme() = ComponentSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
            horizontalItemSpacing = Spacing.Theme,
            verticalItemSpacing = Spacing.Theme,
        )
    }
}
