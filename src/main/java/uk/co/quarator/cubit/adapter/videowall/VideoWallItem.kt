package uk.co.quarator.cubit.adapter.videowall

import java.util.Date

import uk.co.quarator.cubit.adapter.Diffable

/**
 * Simple model for all data represented in a VideoWallItemLayout component.
 *
 * This model is [Diffable].
 */
interface VideoWallItem : Diffable {
  /**
   * The kind of media (audio or video) an item plays.
   */
  enum class MediaType {
    TYPE_VIDEO,
    TYPE_AUDIO
  }

  val id: String

  val headline: String

  val summary: String

  val timestamp: Date

  val topic: String

  val posterImageId: String

  val guidanceMessage: String

  val shareUrl: String

  /**
   * SimpleVideoWallItem's factories set this to TYPE_AUDIO or TYPE_VIDEO, but its constructor
   * accepts any pairing of type and ratio.
   */
  val mediaType: MediaType

  /**
   * Aspect ratio applied to the item's video view.
   */
  val viewAspectRatio: Float
}
