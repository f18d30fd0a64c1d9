package uk.co.quarator.appcore.renderer.component.billboard.promo.tablet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * Fades from the billboard's background at the start edge to clear, so the image blends into the
 * text beside it.
 */
@Composable
internal fun ImageGradientExpanded(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxHeight()
            .background(Brush.horizontalGradient(listOf(AppTheme.colors.static.primaryBackground, Color.Transparent))),
    )
}
