/*
 * Builds the size scale: fixed steps plus steps that switch between compact and expanded values.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.size

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.internal.theme.space.DynamicScale
import uk.co.quarator.appcore.renderer.internal.theme.space.Scale

private val sizes = Scale(1.dp, 8.dp, 12.dp, 16.dp, 20.dp, 24.dp, 32.dp)

public class AdaptiveSize(public val static: Scale, public val dynamic: DynamicScale)

/**
 * With expanded true, dynamic.smallForMob.largeForTab gives 20.dp; with false it gives the compact
 * 12.dp.
 */
public fun appSizes(isExpandedScreen: Boolean): AdaptiveSize = AdaptiveSize(sizes, DynamicScale(sizes, isExpandedScreen))

public val localSizes = staticCompositionLocalOf { appSizes(false) }
