/*
 * Wraps any banner content in a box with 16 dp of padding on every side and aligns it to the
 * top-start corner; the preview passes empty content, so it shows only the empty padded box.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun CallToActionBannerCell(content: @Composable () -> Unit) {
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
internal fun CallToActionBannerCellPreview() {
    CallToActionBannerCell {
    }
}
