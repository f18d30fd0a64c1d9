/*
 * Draws the pieces of a media block: a static image, a playable image with overlays, and a caption
 * with tappable links. Each image stacks its layers in a Box, where later children draw over
 * earlier ones and alignment places the overlays. Links and playback are handed back through
 * callbacks, and none of these functions keep state.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.image.ImageCopyright
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.elements.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * The image, with its copyright over the bottom end; a tap runs [onClick], announced with
 * [clickLabel].
 */
@Composable
internal fun StaticMediaImage(
    imageUrl: String?,
    supportedWidths: List<Int>?,
    aspectRatio: Float,
    contentDescription: String?,
    onClick: (() -> Unit)?,
    copyrightLabel: String?,
    clickLabel: String?,
) {
    // With no onClick the image gets no click handling, and clickLabel goes unused. With one,
    // accessibility services announce it as an image with that click label.
    val modifier = if (onClick != null) Modifier.clickable(onClickLabel = clickLabel, role = Role.Image, onClick = onClick) else Modifier
    Box(modifier, contentAlignment = Alignment.BottomEnd) {
        Image(imageUrl, contentDescription, aspectRatio, supportedWidths)
        copyrightLabel?.let { ImageCopyright(it) }
    }
}

/**
 * The image with the media type and duration over its bottom start and any guidance message over
 * its top; a tap plays the media.
 */
@Composable
internal fun PlayableMediaImage(
    imageUrl: String?,
    supportedWidths: List<Int>?,
    aspectRatio: Float,
    contentDescription: String?,
    playableType: AVType,
    playableTypeLabel: String?,
    playableDuration: String?,
    guidanceMessage: String?,
    mediaPlayer: () -> Unit,
) {
    Box(contentAlignment = Alignment.BottomStart) {
        // Only the image carries the play click, through Image's onClick parameter.
        Image(imageUrl, contentDescription, aspectRatio, supportedWidths, onClick = mediaPlayer)
        Box(
            Modifier
                .background(AppCoreTheme.colors.surface)
                .semantics { playableTypeLabel?.let { this.contentDescription = it } },
        ) {
            SmallMediaPageIndicator(playableType, playableDuration)
        }
        guidanceMessage?.let {
            // align(TopStart) overrides the Box's BottomStart alignment for this child alone, so
            // the message sits at the top while the indicator stays at the bottom.
            Text(
                text = it,
                modifier = Modifier.align(Alignment.TopStart).background(AppCoreTheme.colors.inverseSurface).padding(AppCoreTheme.spacing.static1),
                color = AppCoreTheme.colors.inverseOnSurface,
                style = AppCoreTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * The caption, padded by [captionInnerSpacing] on both sides, with its links underlined in
 * [linkTextColor] and opened by [openLink].
 */
@Composable
internal fun MediaCaption(
    caption: String,
    captionSpans: List<SpanRange>,
    captionColor: Color,
    linkTextColor: Color,
    captionInnerSpacing: Dp,
    openLink: (Link) -> Unit,
) {
    val text = buildAnnotatedString {
        append(caption)
        // Only LinkSpanRange spans are used; any other kind of SpanRange in the list is ignored.
        captionSpans.filterIsInstance<LinkSpanRange>().forEach { span ->
            val style = TextLinkStyles(SpanStyle(color = linkTextColor, textDecoration = TextDecoration.Underline))
            // The link covers start up to start + length, exclusive. In "See the full report",
            // start 8 and length 4 mark "full". Every link shares the tag "link", and each lambda
            // captures its own span's link.
            addLink(LinkAnnotation.Clickable("link", style) { openLink(span.link) }, span.start, span.start + span.length)
        }
    }
    // The horizontal padding is on the column around the text, so it insets the whole caption on
    // both sides.
    Column(Modifier.padding(horizontal = captionInnerSpacing)) {
        Text(text = text, color = captionColor, style = AppCoreTheme.typography.bodySmall)
    }
}
