/*
 * Outcome of a version check; isOutOfDate is true for OutOfDate only.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

enum class VersionCompatibility {
    Compatible,
    OutOfDate;

    val isOutOfDate get() = when (this) {
        Compatible -> false
        else -> true
    }
}
