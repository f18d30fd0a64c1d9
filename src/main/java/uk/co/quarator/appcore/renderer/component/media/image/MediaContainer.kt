/*
 * Lays out a media item as a column on the theme's surface colour: an image, static or playable
 * depending on the media variant, then an optional caption. The display image supplies URL,
 * widths, aspect ratio and description to either image element, with a plugin default ratio when
 * there is no image. Clicks on a linked static image and on caption links both go through the same
 * openLink callback.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.media.image.elements.MediaCaption
import uk.co.quarator.appcore.renderer.component.media.image.elements.PlayableMediaImage
import uk.co.quarator.appcore.renderer.component.media.image.elements.StaticMediaImage
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

@Composable
fun MediaContainer(
    media: MediaData.Media,
    image: MediaData.DisplayImage?,
    caption: MediaData.Caption?,
    captionInnerSpacing: Dp,
    openLink: (Link) -> Unit,
) {
    // Without a display image, the image elements still get MediaPlugin's default aspect ratio,
    // while their URL, widths and description arguments are null.
    val aspectRatio = image?.aspectRatio ?: MediaPlugin.defaultAspectRatio
    val containerColor = AppCoreTheme.colors.surface
    val captionColor = AppCoreTheme.colors.onSurfaceVariant

    Column(
        modifier = Modifier
            .testTag("Media")
            .background(containerColor),
        verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the Static and Playable variants are handled: a static image can be clickable,
        // while a playable one receives type, duration, guidance and player details instead.
        when (media) {
            is MediaData.Media.Static -> {
                StaticMediaImage(
                    imageUrl = image?.url,
                    supportedWidths = image?.supportedWidths,
                    aspectRatio = aspectRatio,
                    contentDescription = image?.contentDescription,
                    onClick = media.link?.let { link -> { openLink(link) } },
                    copyrightLabel = media.copyrightLabel,
                    clickLabel = media.accessibilityClickLabel,
                )
            }

            is MediaData.Media.Playable -> {
                PlayableMediaImage(
                    imageUrl = image?.url,
                    supportedWidths = image?.supportedWidths,
                    aspectRatio = aspectRatio,
                    contentDescription = image?.contentDescription,
                    playableType = media.typeData.type,
                    playableTypeLabel = media.typeData.contentDescription,
                    playableDuration = media.duration,
                    guidanceMessage = media.guidanceMessage,
                    mediaPlayer = media.mediaPlayer,
                )
            }
        }

        // With no caption only the image is emitted, and the column's static2 spacing applies only
        // between children that are actually present.
        caption?.let {
            MediaCaption(
                caption = caption.caption,
                captionSpans = caption.captionSpanRanges,
                captionColor = captionColor,
                linkTextColor = AppCoreTheme.colors.primary,
                captionInnerSpacing = captionInnerSpacing,
                openLink = openLink,
            )
        }
    }
}
