package uk.co.quarator.appcore.renderer.component.media.image.datatypes

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * An image, or playable audio or video behind its image, with an optional caption.
 */
public data class MediaData(
    val media: Media,
    val displayImage: DisplayImage? = null,
    val caption: Caption? = null,
    val horizontalOuterSpacing: Spacing = Spacing.Theme,
    val verticalOuterSpacing: Spacing = Spacing.None,
    val horizontalInnerSpacing: Spacing = Spacing.Theme,
) : Content {
    public sealed interface Media {
        /**
         * An image that opens [link] when tapped, if it has one.
         */
        public data class Static(
            val link: Link? = null,
            val copyrightLabel: String? = null,
            val accessibilityClickLabel: String? = null,
        ) : Media

        /**
         * Media that [mediaPlayer] plays when the image is tapped.
         */
        public data class Playable(
            val typeData: TypeData,
            val duration: String? = null,
            val guidanceMessage: String? = null,
            val mediaPlayer: () -> Unit,
        ) : Media
    }

    public data class TypeData(val type: AVType, val contentDescription: String? = null)

    public data class DisplayImage(
        val url: String?,
        val supportedWidths: List<Int>? = null,
        val aspectRatio: Float? = null,
        val contentDescription: String? = null,
    )

    public data class Caption(val caption: String, val captionSpanRanges: List<SpanRange> = emptyList())
}
