/*
 * Holds a fixed set of Dp spacing steps whose defaults each take the default, never the expanded,
 * value of the matching ResponsiveSpacing step and convert it with the dp extension.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * Any step passed to the constructor overrides its default; omitted steps fall back, for example
 * static2 becomes ResponsiveSpacing.Two.default as Dp.
 */
internal class StaticSpacing(
    val static0: Dp = ResponsiveSpacing.Zero.default.dp,
    val static05: Dp = ResponsiveSpacing.ZeroPointFive.default.dp,
    val static1: Dp = ResponsiveSpacing.One.default.dp,
    val static15: Dp = ResponsiveSpacing.OnePointFive.default.dp,
    val static2: Dp = ResponsiveSpacing.Two.default.dp,
    val static3: Dp = ResponsiveSpacing.Three.default.dp,
    val static4: Dp = ResponsiveSpacing.Four.default.dp,
    val static5: Dp = ResponsiveSpacing.Five.default.dp,
    val static6: Dp = ResponsiveSpacing.Six.default.dp,
    val static7: Dp = ResponsiveSpacing.Seven.default.dp,
    val static8: Dp = ResponsiveSpacing.Eight.default.dp,
)
