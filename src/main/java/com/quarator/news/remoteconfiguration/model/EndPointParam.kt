/*
 * Holds one endpoint's flag, time-to-live and address, with derived views of the time-to-live in
 * milliseconds and of whether the flag is green.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Locale

@Keep
data class EndPointParam(val flag: String,
                         val ttl: Int,
                         val href: String) : Serializable {

    /**
     * Computed on each read in Int arithmetic, e.g. ttl 30 gives 30000.
     */
    val ttlMillis: Int
        get() = ttl * MILL_IN_SEC

    /**
     * Compares ignoring case under Locale.ROOT, so "GREEN" and "Green" both count, whatever the
     * device locale.
     */
    val isFlagGreen: Boolean
        get() = "green" == flag.lowercase(Locale.ROOT)

    override fun toString(): String {
        return "EndPointParams{" +
                "mFlag='" + flag + '\'' +
                ",\n mTtl=" + ttl +
                ",\n mHref='" + href + '\'' +
                '}'
    }

    companion object {
        private const val MILL_IN_SEC = 1000
        private const val serialVersionUID = 1L
    }
}
