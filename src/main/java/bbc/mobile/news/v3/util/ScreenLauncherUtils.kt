/*
 * Turns a content item into the screen metadata used when launching its article.
 */
package bbc.mobile.news.v3.util

import bbc.mobile.news.v3.toScreenMetadata
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils
import bbc.mobile.news.v3.model.content.ItemContent

import uk.co.quarator.rubik.uiaction.ScreenMetadata

object ScreenLauncherUtils {
    @JvmStatic
    fun toArticleMetadata(itemContent: ItemContent): ScreenMetadata {
        // When no page view can be mapped, empty metadata is returned instead of null.
        return AnalyticsServiceUtils.mapItemContentToPageView(itemContent)
                ?.let(::toScreenMetadata)
                ?: ScreenMetadata.empty()

    }
}
