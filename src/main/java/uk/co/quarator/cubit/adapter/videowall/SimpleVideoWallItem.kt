/*
 * An immutable data-class implementation of VideoWallItem that stores every field exactly as
 * passed. Two companion factories fix the media type: audio() also fixes the view aspect ratio at
 * 16:9, while video() takes the ratio from the caller. Because it is a data class, equality and
 * hashCode compare all ten properties.
 */
package uk.co.quarator.cubit.adapter.videowall

import java.util.Date

data class SimpleVideoWallItem(
  override val id: String,
  override val headline: String,
  override val summary: String,
  override val timestamp: Date,
  override val topic: String,
  override val posterImageId: String,
  override val guidanceMessage: String,
  override val shareUrl: String,
  override val mediaType: VideoWallItem.MediaType,
  override val viewAspectRatio: Float
) : VideoWallItem {
  companion object {
    /**
     * Convenience function for creating Audio VideoWallItems, using a fixed
     * 16:9 view aspect ratio.
     */
    fun audio(
      id: String,
      headline: String,
      summary: String,
      timestamp: Date,
      topic: String,
      posterImageId: String,
      guidanceMessage: String,
      shareUrl: String
    ): SimpleVideoWallItem {
      // Arguments are positional, so their order must match the primary constructor;
      // guidanceMessage and shareUrl are both Strings and would still compile if swapped.
      return SimpleVideoWallItem(id, headline, summary, timestamp, topic, posterImageId,
        guidanceMessage, shareUrl, VideoWallItem.MediaType.TYPE_AUDIO, AUDIO_VIEW_ASPECT_RATIO
      )
    }

    /**
     * Convenience function for creating Video VideoWallItems with the given
     * view aspect ratio.
     */
    fun video(
      id: String,
      headline: String,
      summary: String,
      timestamp: Date,
      topic: String,
      posterImageId: String,
      guidanceMessage: String,
      shareUrl: String,
      viewAspectRatio: Float
    ): SimpleVideoWallItem {
      return SimpleVideoWallItem(id, headline, summary, timestamp, topic, posterImageId,
        guidanceMessage, shareUrl, VideoWallItem.MediaType.TYPE_VIDEO, viewAspectRatio
      )
    }

    /**
     * 16f / 9f evaluates to about 1.778, which is the ratio every audio() item passes to its video
     * view.
     */
    private val AUDIO_VIEW_ASPECT_RATIO = 16f / 9f
  }
}
