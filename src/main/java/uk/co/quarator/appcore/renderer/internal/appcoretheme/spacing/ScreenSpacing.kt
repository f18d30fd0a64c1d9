/*
 * Holds the theme's spacing values as Ints, which CellSpacing reads through
 * AppCoreTheme.screenSpacing.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

internal data class ScreenSpacing(
    val horizontalOuterSpacing: Int,
    val verticalOuterSpacing: Int,
    val horizontalInnerSpacing: Int,
    val verticalInnerSpacing: Int,
    val horizontalItemSpacing: Int,
    val verticalItemSpacing: Int,
)
