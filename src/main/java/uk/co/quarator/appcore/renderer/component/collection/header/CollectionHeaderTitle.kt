package uk.co.quarator.appcore.renderer.component.collection.header

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import uk.co.quarator.appcore.renderer.component.collection.header.support.toInlineContentString
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * A header appears above the collection to indicate to users what content the collection consists of. i.e 'News'
 *
 * If there is a [Link] provided, a chevron will be added after the [title]. This functions as navigation to the link's destination.
 *
 * @param title the title text, ex: 'News'
 * @param link the [Link] to the external destination that the [title] will take the user to.
 * @param subtitle the content description of the chevron icon
 */
@Composable
public fun CollectionHeaderTitle(
    title: String,
    link: Link?,
    subtitle: String?,
) {
    // Without a link, no chevron is drawn and subtitle is not used.
    if (link == null) {
        CollectionHeaderText(
            text = AnnotatedString(title),
        )
    } else {
        // The same key goes to both calls. Text finds the inline content by this id, so a mismatch
        // leaves the chevron slot empty.
        CollectionHeaderText(
            text = title.toInlineContentString("chevronIcon"),
            inlineContent = createChevronInlineContent("chevronIcon", subtitle),
        )
    }
}

@Composable
private fun CollectionHeaderText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    Text(
        text = text,
        modifier =
            Modifier.semantics(mergeDescendants = false) {
                applyHeadingSemantics(text = text, receiver = this)
            },
        color = AppTheme.colors.dynamic.primaryText,
        inlineContent = inlineContent,
        style = AppTheme.typography.dynamic.h6.bold,
    )
}

private fun applyHeadingSemantics(
    text: AnnotatedString,
    receiver: SemanticsPropertyReceiver,
) {
    with(receiver) {
        // This replaces the spoken text, so screen readers hear the title followed by ", Heading".
        contentDescription = "$text, Heading"
    }
}

/**
 * The theme size's number is read as sp, so the square chevron scales with the user's font size
 * like the title text.
 */
@Composable
private fun createChevronInlineContent(
    key: String,
    contentDescription: String?,
) = mapOf(
    key to
        InlineTextContent(
            placeholder =
                Placeholder(
                    width = AppTheme.sizes.dynamic.mediumForMob.largeForTab.value.sp,
                    height = AppTheme.sizes.dynamic.mediumForMob.largeForTab.value.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
                ),
        ) {
            // The icon fills the placeholder box, so the placeholder's width and height set its
            // size.
            Icon(
                painter = painterResource(R.drawable.gel_chevron_right),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                tint = AppTheme.colors.dynamic.tertiaryTint,
            )
        },
)
