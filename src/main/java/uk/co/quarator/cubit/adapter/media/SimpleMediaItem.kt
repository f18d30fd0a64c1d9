/*
 * Immutable MediaItem value, created directly or through two factories. The audio factory fixes a
 * 16:9 view ratio, and the video factory takes the ratio from the caller. As a data class, two
 * items with equal fields are equal and have the same hash code.
 */
package uk.co.quarator.cubit.adapter.media

/**
 * viewAspectRatio is non-null here, unlike in the interface, so the delegate always applies it for
 * this type.
 */
data class SimpleMediaItem constructor(
        override val id: String,
        override val title: String?,
        override val caption: String?,
        override val posterImageId: String?,
        override val contentUrl: String?,
        override val guidanceMessage: String?,
        override val isLive: Boolean = false,
        override val episodePid: String?,
        override val mediaType: MediaItem.MediaType,
        override val viewAspectRatio: Float)
    : MediaItem {

    /**
     * Replaces every "{size}" with the width. For example, "img/{size}/a.jpg" with width 320 gives
     * "img/320/a.jpg". A null width returns the template unchanged, placeholder included.
     */
    override fun getImageUri(uri: String, width: Int?): String {
        return width?.let { uri.replace("{size}", it.toString()) } ?: uri
    }

    companion object {

        /**
         * About 1.778, used for every audio item.
         */
        private const val AUDIO_VIEW_ASPECT_RATIO: Float = 16f / 9f

        fun audio(
                id: String,
                title: String,
                caption: String,
                posterImageId: String,
                contentUrl: String,
                guidanceMessage: String,
                isLive: Boolean,
                episodePid: String) = SimpleMediaItem(id, title, caption, posterImageId, contentUrl, guidanceMessage, isLive, episodePid, MediaItem.MediaType.TYPE_AUDIO, AUDIO_VIEW_ASPECT_RATIO)

        /**
         * isLive comes last here but comes before episodePid in audio, so callers passing
         * arguments by position must follow each factory's own order.
         */
        fun video(
                id: String,
                title: String,
                caption: String,
                posterImageId: String,
                contentUrl: String,
                guidanceMessage: String,
                episodePid: String,
                viewAspectRatio: Float,
                isLive: Boolean) = SimpleMediaItem(id, title, caption, posterImageId, contentUrl, guidanceMessage, isLive, episodePid, MediaItem.MediaType.TYPE_VIDEO, viewAspectRatio)
    }
}
