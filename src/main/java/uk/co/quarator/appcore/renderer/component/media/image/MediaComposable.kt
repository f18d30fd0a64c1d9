/*
 * Renders one media item from its MediaData by building a CellSpacing from the data's three
 * spacing values for MediaCell. The inner horizontal spacing that MediaCell hands back becomes the
 * caption indent in MediaContainer.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

@Composable
fun MediaComposable(
    data: MediaData,
    openLink: (Link) -> Unit,
) {
    // CellSpacing arguments are positional: horizontal outer, vertical outer, then horizontal
    // inner.
    MediaCell(
        cellSpacing = CellSpacing(
            data.horizontalOuterSpacing,
            data.verticalOuterSpacing,
            data.horizontalInnerSpacing,
        ),
    ) { innerHorizontalSpacing ->
        MediaContainer(
            media = data.media,
            image = data.displayImage,
            caption = data.caption,
            captionInnerSpacing = innerHorizontalSpacing,
            openLink = openLink,
        )
    }
}
