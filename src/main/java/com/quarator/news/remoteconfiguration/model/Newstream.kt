/*
 * Wraps the newstream instances; the list itself may be null.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Newstream(
    val instances: List<NewstreamInstance>?
)
