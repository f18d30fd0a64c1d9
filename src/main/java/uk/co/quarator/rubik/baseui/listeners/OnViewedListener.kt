package uk.co.quarator.rubik.baseui.listeners

import uk.co.quarator.rubik.content.link.Tracker

/**
 * The host of a content screen, told each time the screen's content is viewed.
 */
interface OnViewedListener {
    fun onContentViewed(trackers: List<Tracker>)
}
