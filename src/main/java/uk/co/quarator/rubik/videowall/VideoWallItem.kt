/*
 * Describes the read-only fields that a video wall row shows. As a Diffable, it can sit in the
 * shared item list that adapter delegates filter.
 */
package uk.co.quarator.rubik.videowall

import java.util.Date
import uk.co.quarator.cubit.adapter.Diffable

interface VideoWallItem : Diffable {
    enum class MediaType { TYPE_VIDEO, TYPE_AUDIO }

    val id: String
    val episodePid: String
    val headline: String
    val summary: String
    val shareUrl: String
    val timestamp: Date
    val topic: String
    val posterImageId: String
    val mediaType: MediaType
    val guidanceMessage: String
    val viewAspectRatio: Float
}
