/*
 * Turns a URL string into a Destination that opens through a WebPresentation.
 */
package uk.co.quarator.rubik.search.interactor.mapper.destination

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.presentation.WebPresentation

object DestinationMappers {
    fun createHtmlDestination(url: String): Destination {
        // The URL is passed on unchanged and without validation; WebPresentation always receives
        // false.
        return Destination(
            url,
            WebPresentation(false)
        )
    }
}
