/*
 * Builds a launch request for a clicked discovery item. The click's action is kept, and the source
 * is an index screen holding the section id and its trackers converted to screen metadata.
 */
package uk.co.quarator.chrysalis.discovery.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class DiscoveryScreenRequestMapper : ScreenRequestMapper {
    /**
     * The destination presents the clicked item's payload, and the nullable title is passed
     * through unchanged.
     */
    override fun map(
        intent: ItemClickIntent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        title: String?
    ) = ScreenLauncherContract.Request(
        action = intent.action,
        source = Screen.Index(
            sectionId = sourceId,
            sectionTrackers = sourceTrackers.toScreenMetadata()
        ),
        destination = Screen.Presentation(intent.payload, title)
    )
}
