/*
 * Immutable video wall item whose two factories set the media type for the caller. Audio items
 * always get a 16:9 view ratio, while video items take their ratio from the caller.
 */
package uk.co.quarator.rubik.videowall

import java.util.Date
import uk.co.quarator.rubik.videowall.VideoWallItem.MediaType

/**
 * Because this is a data class, equality and hashCode cover every field, so two items differ if
 * any field, including the ratio, differs.
 */
data class SimpleVideoWallItem(
    override val id: String,
    override val episodePid: String,
    override val headline: String,
    override val summary: String,
    override val timestamp: Date,
    override val topic: String,
    override val posterImageId: String,
    override val guidanceMessage: String,
    override val shareUrl: String,
    override val mediaType: MediaType,
    override val viewAspectRatio: Float) : VideoWallItem {
    companion object {
        /**
         * 16.0f / 9.0f evaluates to about 1.778, so every audio item is laid out as a widescreen
         * box whatever its poster image.
         */
        fun audio(
            id: String,
            episodePid: String,
            headline: String,
            summary: String,
            timestamp: Date,
            topic: String,
            posterImageId: String,
            guidanceMessage: String,
            shareUrl: String
        ) = SimpleVideoWallItem(
            id,
            episodePid,
            headline,
            summary,
            timestamp,
            topic,
            posterImageId,
            guidanceMessage,
            shareUrl,
            MediaType.TYPE_AUDIO,
            viewAspectRatio = 16.0f / 9.0f)

        /**
         * Takes the same arguments in the same order as audio, plus the ratio. The ratio is passed
         * through as given, with no range check here, so a zero or negative value reaches the
         * layout as it is.
         */
        fun video(
                id: String,
                episodePid: String,
                headline: String,
                summary: String,
                timestamp: Date,
                topic: String,
                posterImageId: String,
                guidanceMessage: String,
                shareUrl: String,
                viewAspectRatio: Float
        ) = SimpleVideoWallItem(
                id,
                episodePid,
                headline,
                summary,
                timestamp,
                topic,
                posterImageId,
                guidanceMessage,
                shareUrl,
                MediaType.TYPE_VIDEO,
                viewAspectRatio = viewAspectRatio)
    }
}
