/*
 * Pairs an analytics provider name with its metadata, compared by value.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class TrevorAnalytics(
    val provider: String,
    val metadata: AnalyticMetadata
)
