package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

/**
 * Configures how the items are filtered in the selector, using a primary
 * and a secondary list of values.
 *
 * limit: defaults to -1
 */
@Keep
data class ItemSelectorFilter(val primary: List<String> = emptyList(), val secondary: List<String> = emptyList(), val limit: Int = -1)
