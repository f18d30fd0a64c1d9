/*
 * Composition locals for screen and static spacing that fall back to freshly built defaults when
 * nothing is provided.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalScreenSpacing = staticCompositionLocalOf { buildScreenSpacing() }

internal val LocalStaticSpacing = staticCompositionLocalOf { StaticSpacing() }
