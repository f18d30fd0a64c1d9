/*
 * Turns interactor video models into display items, one per input and in the same order, wrapping
 * each timestamp in a Date.
 */
package uk.co.quarator.rubik.videowall.model

import java.util.Date
import javax.inject.Inject
import uk.co.quarator.rubik.videowall.SimpleVideoWallItem
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

class VideoWallModelMapper @Inject constructor() {
    /**
     * A null summary or guidance message becomes an empty string, so items never hold null for
     * those two fields. An empty input list gives an empty result.
     */
    fun map(videos: List<VideoWallModel>): List<VideoWallItem> = videos.map { video ->
        SimpleVideoWallItem.video(
            video.id,
            video.episodePid,
            video.headline,
            video.summary ?: "",
            Date(video.timeStamp),
            video.topic,
            video.posterImageUrl,
            video.guidanceMessage ?: "",
            video.shareUrl,
            1.777777777778f // force 16:9
        )
    }
}
