package uk.co.quarator.appcore.renderer.internal.theme.space

import androidx.compose.ui.unit.Dp

/**
 * The steps of a spacing or size scale, smallest first.
 */
public class Scale(
    public val xxxSmall: Dp,
    public val xSmall: Dp,
    public val small: Dp,
    public val medium: Dp,
    public val large: Dp,
    public val xLarge: Dp,
    public val xxLarge: Dp,
)

/**
 * A value that is [mobile] on compact screens and the named step of [scale] on expanded ones, as
 * in smallForMob.largeForTab.
 */
public class ForMob(private val mobile: Dp, private val scale: Scale, private val expanded: Boolean) {
    public val smallForTab: Dp get() = pick(scale.small)
    public val largeForTab: Dp get() = pick(scale.large)
    public val xLargeForTab: Dp get() = pick(scale.xLarge)

    private fun pick(tablet: Dp) = if (expanded) tablet else mobile
}

public class DynamicScale(scale: Scale, expanded: Boolean) {
    public val xSmallForMob: ForMob = ForMob(scale.xSmall, scale, expanded)
    public val smallForMob: ForMob = ForMob(scale.small, scale, expanded)
    public val mediumForMob: ForMob = ForMob(scale.medium, scale, expanded)
}
