/*
 * Maps a clicked index item to a launch request in the same shape as the discovery mapper. The
 * click action is copied, and the source is an index screen keyed by the section id.
 */
package uk.co.quarator.chrysalis.index.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class IndexScreenRequestMapper : ScreenRequestMapper {
    /**
     * The source trackers become screen metadata, and the destination presents the item's payload
     * under the optional title.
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
