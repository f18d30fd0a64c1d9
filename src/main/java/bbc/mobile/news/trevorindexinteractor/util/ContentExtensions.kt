/*
 * Classifies Content items by their format and type strings: whether they are live, a promo link
 * or of a given Media.Type, and which Media.Type a format maps to. mediaType calls isOfType on
 * related content to decide whether textual assets count as video.
 */
package bbc.mobile.news.trevorindexinteractor.util

import bbc.mobile.news.trevorindexinteractor.model.Content
import uk.co.quarator.rubik.indexinteractor.model.Media

fun Content.isFormatLive(): Boolean {
    // A null format counts as live, as does the live event format.
    return this.format == null || this.format == "bbc.mobile.news.format.liveevent"
}

fun Content.isOfType(mediaType: Media.Type): Boolean {
    return when (mediaType) {
        // VIDEO and VIDEO_TEXTUAL both match the same video type string.
        Media.Type.VIDEO -> "bbc.mobile.news.video" == this.type
        Media.Type.VIDEO_TEXTUAL -> "bbc.mobile.news.video" == this.type
        Media.Type.AUDIO -> "bbc.mobile.news.audio" == this.type
        // Both gallery kinds match the photogallery type.
        Media.Type.GRID_GALLERY, Media.Type.GALLERY -> "bbc.mobile.news.format.photogallery" == this.type
    }
}

fun Content.isPromoAsset(): Boolean = "bbc.mobile.news.group.link" == this.type

/**
 * Returns null for a null or unknown format; photogallery maps only to GRID_GALLERY, never
 * GALLERY.
 */
fun Content.mediaType(): Media.Type? =
    this.format?.let { format ->
        when (format) {
            "bbc.mobile.news.format.video" -> Media.Type.VIDEO
            "bbc.mobile.news.format.textual" -> {
                // A textual asset counts as video only when it relates to a video
                val relation = this.relations.firstOrNull { it.content.isOfType(Media.Type.VIDEO) }
                // With no related video, the textual format yields null.
                return@let if (relation?.content != null) {
                    Media.Type.VIDEO_TEXTUAL
                } else {
                    null
                }
            }
            "bbc.mobile.news.format.audio" -> Media.Type.AUDIO
            "bbc.mobile.news.format.photogallery" -> Media.Type.GRID_GALLERY
            else -> null
        }
    }
