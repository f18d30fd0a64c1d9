/*
 * Guard helpers that throw when a reference breaks the expected nullness, otherwise returning
 * quietly or passing the value through.
 */
package com.quarator.news.remoteconfiguration.util

object Preconditions {
    fun <T> checkNotNull(reference: T?, message: String): T {
        if (reference == null) {
            throw NullPointerException(message)
        }
        return reference
    }

    /**
     * Throws IllegalStateException when a value is already present, which UrlBuilder.suffix uses
     * to refuse a second suffix.
     */
    fun <T> checkIsNull(reference: T?, message: String) {
        if (reference != null) {
            throw IllegalStateException(message)
        }
    }
}
