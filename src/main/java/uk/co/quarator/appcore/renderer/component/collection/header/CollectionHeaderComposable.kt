/*
 * Draws a collection header inside a cell that applies only the data's horizontal outer spacing.
 * The title and the optional subtitle stack in one column.
 */
package uk.co.quarator.appcore.renderer.component.collection.header

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing

/**
 * The title, with a chevron when it links somewhere (then the header is the click target), and
 * the subtitle below it.
 */
@Composable
internal fun CollectionHeaderComposable(data: CollectionHeaderData, onClick: () -> Unit) {
    CollectionHeaderCell(ComponentSpacing(horizontalOuterSpacing = data.horizontalOuterSpacing)) {
        // Only a header with a link gets a click modifier, so onClick never runs for a header
        // without one. When it is clickable, the target covers both the title and the subtitle.
        Column(if (data.link != null) Modifier.accessibleClickable(onClick) else Modifier) {
            // CollectionHeaderTitle receives the link and the subtitle as well as the text.
            CollectionHeaderTitle(data.text, data.link, data.subtitle)
            data.subtitle?.let {
                Text(text = it, color = AppTheme.colors.dynamic.secondaryText, style = AppTheme.typography.dynamic.d1.regular)
            }
        }
    }
}
