/*
 * Turns a clicked item into a screen-launch request holding the click's action, an index built
 * from the source id and its trackers' metadata, and a presentation of the click payload with an
 * optional title.
 */
package uk.co.quarator.chrysalis.search.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class SearchScreenRequestMapper : ScreenRequestMapper {
    /**
     * The title may be null and is passed on unchanged.
     */
    override fun map(intent: ItemClickIntent, sourceId: String, sourceTrackers: List<Tracker>, title: String?) =
            ScreenLauncherContract.Request(
                    intent.action,
                    Screen.Index(sourceId, sourceTrackers.toScreenMetadata()),
                    Screen.Presentation(
                            intent.payload,
                            title
                    ))
}
