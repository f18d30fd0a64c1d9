/*
 * Turns an item click on the index screen into a screen launch request, pairing the intent's
 * action with an Index source and the intent's destination.
 */
package uk.co.quarator.rubik.indexui.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.toDestination
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class IndexScreenRequestMapper : ScreenRequestMapper {
  override fun map(
    intent: ItemClickIntent,
    sourceId: String,
    sourceTrackers: List<Tracker>,
    title: String?
  ): ScreenLauncherContract.Request {
    val action = intent.action
    // The source records this index's id and its trackers converted to screen metadata; the title
    // only affects the destination.
    val source = Screen.Index(sourceId, sectionTrackers = sourceTrackers.toScreenMetadata())
    val destination = intent.toDestination(title)
    return ScreenLauncherContract.Request(action, source, destination)
  }
}
