package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.uiaction.ScreenMetadata

/**
 * Turns a click on a screen's content into the request that opens its destination.
 */
interface ScreenRequestMapper {
    fun map(intent: ItemClickIntent, sourceId: String, sourceTrackers: List<Tracker>, title: String?): ScreenLauncherContract.Request
}

fun List<Tracker>.toScreenMetadata() = ScreenMetadata(this)

fun ItemClickIntent.toDestination(title: String?): Screen = Screen.Presentation(payload, title)
