/*
 * Wraps content in the theme chosen by a CustomTheme value, or renders it unchanged when that
 * value is null.
 */
package uk.co.quarator.appcore.renderer.internal.theme.customtheme

import androidx.compose.runtime.Composable

import uk.co.quarator.appcore.renderer.shared.datatypes.CustomTheme

@Composable
fun Apply(
    customTheme: CustomTheme?,
    content: @Composable () -> Unit,
) = customTheme?.let {
    when (customTheme) {
        CustomTheme.Billboard -> BillboardTheme { content() }
    }
} ?: content()
