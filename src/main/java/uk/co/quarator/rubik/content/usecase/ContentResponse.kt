package uk.co.quarator.rubik.content.usecase

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker

/**
 * What a content fetch answers: a page of content or a resolved link.
 */
interface BaseResponse

data class ContentResponse(
    val items: List<Content>,
    val metadata: Metadata,
    val trackers: List<Tracker>
) : BaseResponse {
    data class Metadata(val name: String, val allowAdvertising: Boolean, val lastUpdated: Long, val shareUrl: String?)
}

data class ResolverResponse(val resolvedLink: Link) : BaseResponse

class SwipeableContent
