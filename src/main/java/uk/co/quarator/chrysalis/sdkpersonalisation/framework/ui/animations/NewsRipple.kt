/*
 * Builds a ripple configuration from the theme's pressed colour and Material's default ripple
 * alpha, reading them during composition, which is why the function must itself be a composable.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.animations

import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable

import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme

@Composable
fun newsRippleConfiguration(): RippleConfiguration {
    val rippleColor = ServiceTheme.extendedColors.pressed
    val alpha = RippleDefaults.RippleAlpha
    return RippleConfiguration(rippleColor, alpha)
}
