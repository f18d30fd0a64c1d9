/*
 * Draws a full-width clickable button with an optional icon and an optional label, both centred in
 * one row. The background and thin border colours and sizes all come from AppTheme. The click
 * handling is built into a modifier first, and the background and border are chained onto it.
 * Three previews show the button with both parts, without the icon, and without the text, each
 * wrapped in SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
internal fun CallToActionButton(
    text: String?,
    @DrawableRes
    icon: Int?,
    onClick: () -> Unit,
) {
    // Kept separate so that clickability comes first in the chain, ahead of background and border;
    // fillMaxWidth makes the tap area as wide as the parent.
    val containerModifier =
        Modifier.fillMaxWidth().accessibleClickable(
            onClick = onClick,
        )
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            containerModifier
                .background(
                    color = AppTheme.colors.dynamic.secondaryBackground,
                ).border(
                    BorderStroke(AppTheme.sizes.static.xxxSmall, AppTheme.colors.dynamic.tertiaryTint),
                ),
    ) {
        // The spacing only goes between children, so a lone icon or a lone label gets no extra
        // gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, with no content description; when it is null nothing is
            // drawn and the row holds only the label.
            icon?.let {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier =
                        Modifier.size(
                            AppTheme.sizes.static.xLarge,
                        ),
                )
            }
            // If both icon and text are null the row is empty, so the button shows just its
            // background and border.
            text?.let {
                Text(
                    text = text,
                    color = AppTheme.colors.dynamic.primaryText,
                    style = AppTheme.typography.dynamic.d2.bold,
                )
            }
        }
    }
}

@Preview
@Composable
internal fun CallToActionButtonPreview() {
    SelectTheme {
        // The trailing lambda is the onClick handler; its body is empty, so taps in the preview do
        // nothing.
        CallToActionButton("Its a story about Sherlock Holmes", R.drawable.icn_play) {
            // Navigate to Link
        }
    }
}

@Preview
@Composable
internal fun NoIcon_CallToActionButtonPreview() {
    SelectTheme {
        CallToActionButton("Its a story about Sherlock Holmes", null) {
            // Navigate to Link
        }
    }
}

@Preview
@Composable
internal fun NoText_CallToActionButtonPreview() {
    SelectTheme {
        CallToActionButton(null, R.drawable.icn_play) {
            // Navigate to Link
        }
    }
}
