/*
 * Names an analytics provider with its metadata, kept intact by @Keep.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class TrevorAnalytics(
    val provider: String,
    val metadata: AnalyticMetadata
)
