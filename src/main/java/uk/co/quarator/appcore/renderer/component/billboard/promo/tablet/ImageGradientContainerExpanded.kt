/*
 * Stacks an image with an ImageGradientExpanded overlay anchored at the top-start corner, the
 * overlay covering widthFraction of the box width.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.tablet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.image.Image

@Composable
public fun ImageGradientContainerExpanded(
    url: String?,
    widths: List<Int>?,
    widthFraction: Float = 0.5f,
) {
    Box(contentAlignment = Alignment.TopStart) {
        Image(url, null, null, widths)
        // Emitted after the image, so it draws on top of it.
        ImageGradientExpanded(
            modifier = Modifier
                .fillMaxWidth(widthFraction),
        )
    }
}
