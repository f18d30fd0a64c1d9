/*
 * Renders a title as Material3 Text with a chevron icon placed as inline content.
 * buildInlineContent puts the icon composable into a map, and toInlineContentString turns the
 * title into the AnnotatedString that is shown. Text draws that string and fills its placeholders
 * from the map. Both helpers get the same chevronText, while width, height and alignment go only
 * to the inline content. The String overload wraps the title and forwards to the AnnotatedString
 * one.
 */
package uk.co.quarator.appcore.renderer.atoms.inlinetext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.modifiers.autoMirror
import uk.co.quarator.appcore.renderer.atoms.modifiers.testTagOptional
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.testlib.Tag

@Composable
public fun TextWithInlineChevron(
    title: AnnotatedString,
    style: TextStyle = LocalTextStyle.current,
    color: Color = AppCoreTheme.colors.onSurface,
    backgroundColor: Color = AppCoreTheme.colors.surface,
    chevronText: String? = "[chevronIcon]",
    chevronColor: Color = color,
    width: TextUnit,
    height: TextUnit,
    alignment: Int,
    tag: Tag? = null,
) {
    val inlineContent: Map<String, InlineTextContent> =
        buildInlineContent(chevronText, width, height, alignment) {
            // Chevron drawn inside the inline placeholder, mirrored for RTL layouts
            val modifier = Modifier
                .fillMaxSize()
                .autoMirror()
            // The null contentDescription makes the chevron decorative, so accessibility services
            // read only the text.
            Icon(
                painter = painterResource(id = R.drawable.gel_chevron_right),
                contentDescription = null,
                modifier = modifier,
                tint = chevronColor,
            )
        }

    // Background and optional test tag apply to the whole Text, not just the chevron.
    val modifier =
        Modifier
            .background(backgroundColor)
            .testTagOptional(tag)
    // Built from the same chevronText that keyed the inline content above.
    val annotated: AnnotatedString = toInlineContentString(title, chevronText)

    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        style = style,
        inlineContent = inlineContent,
    )
}

/**
 * Overload for plain strings. Unlike the AnnotatedString version, style has no default here.
 */
@Composable
public fun TextWithInlineChevron(
    title: String,
    style: TextStyle,
    color: Color = AppCoreTheme.colors.onSurface,
    backgroundColor: Color = AppCoreTheme.colors.surface,
    chevronText: String? = "[chevronIcon]",
    chevronColor: Color = color,
    width: TextUnit,
    height: TextUnit,
    alignment: Int,
    tag: Tag? = null,
) {
    // Arguments are passed by position, so their order must match the AnnotatedString overload's
    // parameter list.
    TextWithInlineChevron(
        AnnotatedString(title),
        style,
        color,
        backgroundColor,
        chevronText,
        chevronColor,
        width,
        height,
        alignment,
        tag,
    )
}
