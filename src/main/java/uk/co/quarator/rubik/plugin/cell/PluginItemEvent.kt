package uk.co.quarator.rubik.plugin.cell

import android.view.View
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.uiaction.Action

/**
 * What a cell hands its screen: a click on a link, or a tracker to report.
 */
sealed class PluginItemEvent {
    data class ItemClickEvent(val action: Action, val payload: Link, val view: View? = null) : PluginItemEvent()

    data class TrackEvent(val tracker: Tracker) : PluginItemEvent()
}
