/*
 * Wraps one category name in an immutable value compared by content.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class Category (
    val categoryName: String
)
