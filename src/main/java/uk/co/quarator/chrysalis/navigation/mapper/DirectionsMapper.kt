package uk.co.quarator.chrysalis.navigation.mapper

import android.view.View
import uk.co.quarator.chrysalis.navigation.util.DirectionsWrapper
import uk.co.quarator.rubik.content.link.Link

/**
 * Maps a link a screen opens to the directions of its navigation graph; null where the graph has none.
 */
fun interface DirectionsMapper {
    fun map(link: Link, view: View?): DirectionsWrapper?
}
