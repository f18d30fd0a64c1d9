/*
 * Pads a media cell by its outer spacing and passes the horizontal inner spacing down to the
 * content lambda, so inner elements can be indented to match.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun MediaCell(cellSpacing: CellSpacing, content: @Composable (Dp) -> Unit) {
    Box(
        modifier = Modifier.padding(cellSpacing.outerSpacing()),
    ) {
        content(cellSpacing.horizontalInnerSpacing())
    }
}
