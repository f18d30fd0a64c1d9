/*
 * Either no timestamp, or a Long time paired with a language code.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

sealed class LastUpdated {
    object NoTimestamp : LastUpdated()
    data class Timestamp(val time: Long, val languageCode: String) : LastUpdated()
}
