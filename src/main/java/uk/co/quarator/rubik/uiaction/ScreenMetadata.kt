package uk.co.quarator.rubik.uiaction

import uk.co.quarator.rubik.content.link.Tracker

/**
 * The trackers of the screen a request leaves from, for the stats of the screen it opens.
 */
data class ScreenMetadata(val trackers: List<Tracker>) {
    companion object {
        @JvmStatic
        fun empty() = ScreenMetadata(emptyList())
    }
}

/**
 * The articles an article screen pages through, and the title over them.
 */
data class MultiArticleData(val linkedIds: List<String>, val title: String?) {
    companion object {
        @JvmStatic
        fun empty() = MultiArticleData(emptyList(), null)
    }
}
