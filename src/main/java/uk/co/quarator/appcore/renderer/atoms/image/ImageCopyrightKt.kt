package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun ImageCopyright(
    text: String,
    alpha: Float = 0.5f,
) {
    // Alpha applies only to the background colour, so the default 0.5 makes the box half
    // transparent while the text keeps its full colour.
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colors.static.quaternaryBackground.copy(alpha = alpha),
            )
            .padding(
                vertical = AppTheme.spacing.static.xSmall,
                horizontal = AppTheme.spacing.static.small,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.static.quaternaryText,
            style = AppTheme.typography.static.d2.regular,
        )
    }
}
