/*
 * One remote feature toggle with string settings; anything omitted means disabled and empty.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Feature(
    val enabled: Boolean = false,
    val config: Map<String, String> = emptyMap()
)
