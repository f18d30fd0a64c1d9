/*
 * Extension functions that sort relations and relation content into MediaSource types by comparing
 * their format and primary-type strings with fixed values. mediaType calls isOfType on the
 * content's own relations to decide whether textual content counts as video.
 */
package bbc.mobile.news.trevorarticleinteractor.util

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import uk.co.quarator.rubik.articleinteractor.model.MediaSource

fun RelationContent.isFormatLive(): Boolean {
    return "bbc.mobile.news.format.liveevent" == format
}

fun Relation.isOfType(type: MediaSource.Type) =
    when (type) {
        MediaSource.Type.VIDEO -> "bbc.mobile.news.video" == primaryType
        MediaSource.Type.VIDEO_TEXTUAL -> "bbc.mobile.news.video" == primaryType
        MediaSource.Type.AUDIO -> "bbc.mobile.news.audio" == primaryType
    }

fun RelationContent.mediaType() = when (format) {
    "bbc.mobile.news.format.audio" -> MediaSource.Type.AUDIO
    "bbc.mobile.news.format.video" -> MediaSource.Type.VIDEO
    "bbc.mobile.news.format.textual" -> if (relations.firstOrNull { it.isOfType(MediaSource.Type.VIDEO) }?.content != null) {
        MediaSource.Type.VIDEO_TEXTUAL
    } else {
        null
    }
    else -> null
}
