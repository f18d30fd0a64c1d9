/*
 * Builds the spacing bundle: one fixed scale, the same scale switched by screen width, and
 * per-side values read from the theme's page spacing for the current mode.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.internal.theme.DefaultTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.DynamicScale
import uk.co.quarator.appcore.renderer.internal.theme.space.Scale
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing

private val spacing = Scale(1.dp, 4.dp, 8.dp, 12.dp, 16.dp, 24.dp, 32.dp)

/**
 * The theme's values in dp for the sides of a component, which ComponentSpacing applies.
 */
public class ScreenSpacing(pageSpacing: PageSpacing, expanded: Boolean) {
    // Each value is resolved once at construction, so a ScreenSpacing has to be rebuilt when the
    // screen mode changes.
    public val horizontalOuterSpacing: Int = pageSpacing.horizontalEdgeSpacingToContent.select(expanded)
    public val verticalOuterSpacing: Int = pageSpacing.verticalPageItemSpacing.select(expanded)
    public val horizontalInnerSpacing: Int = pageSpacing.horizontalEdgeSpacingToContent.select(expanded)
    public val verticalInnerSpacing: Int = pageSpacing.verticalPageItemSpacing.select(expanded)
    public val horizontalItemSpacing: Int = pageSpacing.horizontalCollectionItemSpacing.select(expanded)
    public val verticalItemSpacing: Int = pageSpacing.verticalPageItemSpacing.select(expanded)
}

public class AdaptiveSpacing(public val static: Scale, public val dynamic: DynamicScale, public val screen: ScreenSpacing)

/**
 * Example: on an expanded screen dynamic.mediumForMob.xLargeForTab is 24.dp, and on a compact one
 * it is the compact 12.dp.
 */
public fun appSpacing(isExpandedScreen: Boolean, pageSpacing: PageSpacing): AdaptiveSpacing =
    AdaptiveSpacing(spacing, DynamicScale(spacing, isExpandedScreen), ScreenSpacing(pageSpacing, isExpandedScreen))

/**
 * Fallback when nothing is provided: compact mode with the default page spacing.
 */
public val localSpacing = staticCompositionLocalOf { appSpacing(false, DefaultTheme.defaultPageSpacing) }
