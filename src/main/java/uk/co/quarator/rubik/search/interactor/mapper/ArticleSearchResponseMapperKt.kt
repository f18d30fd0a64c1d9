/*
 * Builds the link and badges for one search promo card from the fields the mapper scanned out of
 * an item.
 */
@file:JvmName("ArticleSearchResponseMapperKt")

package uk.co.quarator.rubik.search.interactor.mapper

import java.net.URI
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.search.interactor.mapper.destination.DestinationMappers

internal fun linkFor(
    isLive: Boolean,
    contentUrl: String,
    type: Media.Source.Type?,
    destinationBuilder: (String, String, Presentation) -> Destination
): Link {
    // URI throws URISyntaxException on a malformed URL, and that exception propagates out of the
    // mapper. An empty URL parses to an empty path and so goes to the HTML destination.
    val contentUri = URI(contentUrl)
    val path = contentUri.path ?: ""
    val isLocalArticle = path.contains(NEWS_PREFIX, true) && !isLive
    return when {
        isLocalArticle -> {
            val presentation =
                when (type) {
                    // Audio and a null type both fall to the single-renderer presentation.
                    Media.Source.Type.Video -> VideoPresentation
                    else -> SingleRendererPresentation(true)
                }
            val destination =
                destinationBuilder(URI(contentUrl).path.substringAfterLast("/"), path, presentation)
            Link(destination, emptyList())
        }
        else -> Link(DestinationMappers.createHtmlDestination(contentUrl), emptyList())
    }
}

/**
 * A null type gives no badges; a known type gives exactly one badge.
 */
internal fun badgesFor(type: Media.Source.Type?): List<Badge> = type?.let {
    listOf(
        when (it) {
            Media.Source.Type.Video -> VideoBadge("DEFAULT")
            Media.Source.Type.Audio -> AudioBadge("DEFAULT")
        }
    )
} ?: emptyList()
