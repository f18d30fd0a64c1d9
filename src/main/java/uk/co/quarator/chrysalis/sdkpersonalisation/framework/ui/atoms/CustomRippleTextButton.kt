/*
 * Provides a text button whose press ripple uses the theme's pressed colour.
 * CustomRippleTextButton installs newsRippleConfiguration through LocalRippleConfiguration and
 * then draws a Material TextButton inside that scope, so the button and any content reading that
 * local pick it up. A preview shows it under the News theme brand.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.theme.ThemeBrand
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.animations.newsRippleConfiguration

@Composable
fun CustomRippleTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The provider must wrap the TextButton, because the button reads LocalRippleConfiguration
    // where it is composed; calling the private content function outside this scope gives the
    // default ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides newsRippleConfiguration()) {
        CustomRippleTextButtonContent(
            onClick = onClick,
            modifier = modifier,
            content = content,
        )
    }
}

@Preview
@Composable
fun CustomRippleTextButtonPreview() {
    SelectAppCoreTheme(ThemeBrand.News) {
        CustomRippleTextButton(modifier = Modifier.background(Color.Gray), onClick = {}) {
            Text(text = "Lorem ipsum")
        }
    }

}

@Composable
private fun CustomRippleTextButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = content,
    )
}
