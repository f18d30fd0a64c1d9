/*
 * Installs the theme for a composable subtree. It builds colors, typography, spacing, sizes, a
 * responsive-layout flag and assets from the caller's inputs, then provides them through
 * composition locals that the AppTheme object reads back. Two flags pick the variant: dark mode
 * and an expanded layout. Each flag defaults from the device when it is not passed.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.localResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.internal.theme.color.appColors
import uk.co.quarator.appcore.renderer.internal.theme.color.localColors
import uk.co.quarator.appcore.renderer.internal.theme.space.size.appSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.size.localSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.appSpacing
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.localSpacing
import uk.co.quarator.appcore.renderer.internal.theme.typography.appTypography
import uk.co.quarator.appcore.renderer.internal.theme.typography.localTypography
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * The same darkTheme value feeds both colors and assets. The same expanded value feeds typography,
 * spacing, sizes and the responsive layout, so every value in one subtree agrees on one variant.
 * Passing expanded explicitly bypasses the breakpoint check altogether.
 */
@Composable
fun AppTheme(
    fontFamily: FontFamily,
    secondaryFontFamily: FontFamily,
    serviceColors: ServiceColors,
    lightColors: AppColors,
    darkColors: AppColors,
    breakpointDp: Int,
    pageSpacing: PageSpacing,
    darkTheme: Boolean = isSystemInDarkTheme(),
    expanded: Boolean = isSmallestWidthAbove(breakpointDp),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localColors provides appColors(
            isDarkTheme = darkTheme,
            serviceColors = serviceColors,
            lightColors = lightColors,
            darkColors = darkColors
        ),
        localTypography provides appTypography(
            isExpandedScreen = expanded,
            fontFamily = fontFamily,
            secondaryFontFamily = secondaryFontFamily,
        ),
        localSpacing provides appSpacing(
            isExpandedScreen = expanded,
            pageSpacing = pageSpacing,
        ),
        localSizes provides appSizes(isExpandedScreen = expanded),
        localResponsiveLayout provides ResponsiveLayout(expanded = expanded),
        localAssets provides AdaptiveAssets(darkTheme = darkTheme),
    ) {
        content()
    }
}

/**
 * The comparison is strictly greater-than. With breakpointDp 600, a device whose smallest width is
 * 600 gets false and one at 601 gets true. Smallest width stays the same when the device rotates,
 * so portrait and landscape give the same result.
 */
@Composable
fun isSmallestWidthAbove(breakpointDp: Int): Boolean =
    LocalConfiguration.current.smallestScreenWidthDp > breakpointDp
