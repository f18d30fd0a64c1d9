/*
 * Wraps a composable in a padded box so collection header content sits at the top start with outer
 * spacing around it. The two previews render the header plugin inside this cell under SelectTheme,
 * with and without a subtitle, to compare layouts.
 */
package uk.co.quarator.appcore.renderer.component.collection.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * Callers that pass no spacing get CollectionHeaderPlugin's default, which sets only the
 * horizontal outer spacing.
 */
@Composable
internal fun CollectionHeaderCell(
    spacing: ComponentSpacing = CollectionHeaderPlugin.defaultComponentSpacing,
    content: @Composable () -> Unit
) {
    // The padding comes from spacing.outerSpacing(), so changing the ComponentSpacing moves the
    // content without touching it.
    Box(
        modifier = Modifier.padding(spacing.outerSpacing()),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Link is null here, so the plugin's onClick skips handleEvent and tapping sends no OpenLinkEvent.
 */
@CellPreviews
@Composable
fun CollectionHeaderCellPreview() {
    SelectTheme {
        CollectionHeaderCell(
            content = {
                CollectionHeaderPlugin().Composable(
                    data = CollectionHeaderData(
                        text = "Main title",
                        subtitle = null,
                        link = null
                    ),
                    renderer = AppCoreRenderer.create()
                )
            },
        )
    }
}

/**
 * Same as the first preview, with a subtitle added to show the taller header.
 */
@CellPreviews
@Composable
fun Subtitle_CollectionHeaderCellPreview() {
    SelectTheme {
        CollectionHeaderCell(
            content = {
                CollectionHeaderPlugin().Composable(
                    data = CollectionHeaderData(
                        text = "Main title",
                        subtitle = "An optional extra description of the block",
                        link = null
                    ),
                    renderer = AppCoreRenderer.create()
                )
            },
        )
    }
}
