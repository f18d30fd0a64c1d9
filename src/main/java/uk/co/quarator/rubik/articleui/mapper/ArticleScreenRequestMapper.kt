/*
 * Turns a cell click into a request to open an article screen: the action and destination come
 * from the click intent, and the article is identified by the source id plus its trackers
 * converted to screen metadata.
 */
package uk.co.quarator.rubik.articleui.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.toDestination
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class ArticleScreenRequestMapper : ScreenRequestMapper {
    override fun map(
        intent: ItemClickIntent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        title: String?
    ): ScreenLauncherContract.Request {
        // The request always carries MultiArticleData.empty(), and the title only shapes the
        // destination, not the screen.
        return ScreenLauncherContract.Request(
            intent.action,
            Screen.Article(
                sourceId,
                sourceTrackers.toScreenMetadata(),
                MultiArticleData.empty()
            ),
            intent.toDestination(title)
        )
    }
}
