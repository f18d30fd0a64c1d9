/*
 * Preview helpers for cells: an annotation that turns on a background, a base class that feeds
 * captioned samples to preview functions, and a label that shows a caption with its content.
 */
package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent

/**
 * A cell's previews.
 */
@Preview(showBackground = true)
public annotation class CellPreviews

/**
 * Captioned samples of one kind of content for previews.
 */
public abstract class PreviewData<T> : PreviewParameterProvider<CaptionedContent<T>>

@Composable
public fun PreviewLabel(caption: String, content: @Composable () -> Unit) {
    /**
     * Column stacks the caption text above whatever the content lambda draws.
     */
    Column {
        Text(caption)
        content()
    }
}
