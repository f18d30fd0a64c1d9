/*
 * Draws a small carousel card holding one line of styled text, with the whole card clickable
 * through accessibleClickable. The caller gives the text and the click handler, and spacing,
 * colour and type come from AppTheme.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun SmallCarouselCardComposable(
    text: String,
    onCardClick: () -> Unit,
) {
    // fillMaxHeight lets the card stretch to the height its parent allows, and the click modifier
    // covers the whole card, not only the text.
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .accessibleClickable(onCardClick),
    ) {
        // The theme's large spacing is the only inset, and content starts at the top-left.
        Row(
            modifier = Modifier.padding(AppTheme.spacing.static.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = text,
                color = AppTheme.colors.static.primaryText,
                style = AppTheme.typography.static.d1.regular,
            )
        }
    }
}

/**
 * Wrapped in SelectTheme, as the card reads its spacing, colours and type from AppTheme; the empty
 * click lambda makes taps do nothing.
 */
@Preview
@Composable
fun SmallCarouselCardComposablePreview() {
    SelectTheme {
        SmallCarouselCardComposable(
            text = "Small carousel card",
            onCardClick = {},
        )
    }
}
