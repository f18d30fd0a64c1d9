/*
 * Builds a search Destination by filling a fixed URL template with the content id and a type
 * picked from the presentation's class. The lambda ignores its second argument.
 */
package uk.co.quarator.chrysalis.search.di

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation

val destinationBuilder: (String, String, Presentation) -> Destination = { contentId: String, _: String, presentation: Presentation ->
    Destination(buildSearchUrl(contentId, presentation), presentation)
}

private fun buildSearchUrl(contentId: String, presentation: Presentation): String {
    // Only video and single-renderer presentations have a type; any other presentation throws
    // NotImplementedError, and so does the lambda.
    val contentType = when (presentation) {
        is VideoPresentation -> "videowall"
        is SingleRendererPresentation -> "article"
        else -> throw NotImplementedError("Search does not support this presentation type: $presentation")
    }

    val baseUrl = "https://content-proxy.example/data/morph-newsapps-abl-index/page/CONTENT_ID/service/news/type/TYPE"

    with(baseUrl) {
        // The id goes in before the type, e.g. id 123 with a VideoPresentation gives
        // .../page/123/service/news/type/videowall.
        val urlWithContentId = Regex("CONTENT_ID").replace(this, contentId)
        return Regex("TYPE").replace(urlWithContentId, contentType)
    }
}
