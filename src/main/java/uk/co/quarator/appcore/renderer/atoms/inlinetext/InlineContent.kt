package uk.co.quarator.appcore.renderer.atoms.inlinetext

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit

private val verticalAligns = listOf(
    PlaceholderVerticalAlign.AboveBaseline,
    PlaceholderVerticalAlign.Top,
    PlaceholderVerticalAlign.Bottom,
    PlaceholderVerticalAlign.Center,
    PlaceholderVerticalAlign.TextTop,
    PlaceholderVerticalAlign.TextBottom,
    PlaceholderVerticalAlign.TextCenter,
)

/**
 * The inline content for [id]: [alignment] indexes, from 0, AboveBaseline, Top, Bottom, Center,
 * TextTop, TextBottom and TextCenter. A null id gives no inline content.
 */
internal fun buildInlineContent(
    id: String?,
    width: TextUnit,
    height: TextUnit,
    alignment: Int,
    content: @Composable () -> Unit,
): Map<String, InlineTextContent> =
    if (id == null) {
        emptyMap()
    } else {
        mapOf(id to InlineTextContent(Placeholder(width, height, verticalAligns[alignment])) { content() })
    }

/**
 * [title] followed by a space and the placeholder for [id]; with a null id, the title alone.
 */
internal fun toInlineContentString(title: AnnotatedString, id: String?): AnnotatedString =
    if (id == null) {
        title
    } else {
        buildAnnotatedString {
            append(title)
            append(" ")
            appendInlineContent(id)
        }
    }
