package uk.co.quarator.appcore.renderer.internal.theme.color

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * The service's colours with the colours that stay the same in both modes ([dynamicColors] of the
 * light mode, unless a custom theme fixes them).
 */
public class AppStaticColors(static: ServiceColors, dynamicColors: AppColors) {
    public val serviceCore: Color = static.core
    public val serviceLight: Color = static.light
    public val serviceDark: Color = static.dark
    public val primaryBackground: Color = dynamicColors.primaryBackground
    public val primaryText: Color = dynamicColors.primaryText
    public val quaternaryBackground: Color = dynamicColors.quaternaryBackground
    public val quaternaryText: Color = dynamicColors.quaternaryText
}

/**
 * [static] colours stay the same in both modes; [dynamic] follows the colour mode.
 */
public class AdaptiveColor(current: AppStaticColors, public val dynamic: AppColors) {
    public val static: AppStaticColors = current
}

public fun appColors(
    isDarkTheme: Boolean,
    serviceColors: ServiceColors,
    lightColors: AppColors,
    darkColors: AppColors,
): AdaptiveColor = AdaptiveColor(
    current = AppStaticColors(serviceColors, lightColors),
    dynamic = if (isDarkTheme) darkColors else lightColors,
)

public val localColors = staticCompositionLocalOf { appColors(false, ServiceColors(), AppColors(), AppColors()) }
