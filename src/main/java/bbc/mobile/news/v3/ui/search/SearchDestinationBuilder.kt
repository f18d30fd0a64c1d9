/*
 * Maps a search result to a Destination by putting CPS_PREFIX before its URL path and ignoring the
 * first argument.
 */
package bbc.mobile.news.v3.ui.search

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.presentation.Presentation

const val CPS_PREFIX = "/cps"

val destinationBuilder : (String, String, Presentation) -> Destination = { _, urlPath, presentation ->
    Destination("$CPS_PREFIX$urlPath", presentation)
}
