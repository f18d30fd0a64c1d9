/*
 * Omitted lists default to empty, and an empty list matches nothing in select.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class LayoutFilter(
    val content: List<String> = emptyList(),
    val site: List<String> = emptyList(),
    val format: List<String> = emptyList()
)
