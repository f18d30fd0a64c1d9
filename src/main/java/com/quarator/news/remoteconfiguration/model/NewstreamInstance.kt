/*
 * Describes one newstream instance; its fields are mutable vars, and only the index list may be
 * null.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class NewstreamInstance(
    var enabled: Boolean,
    var newstreamId: String,
    var cpsId: String,
    var welcomeEnabled: Boolean,
    var testId: String,
    val newstreamIndexes: List<String>?
)
