/*
 * Holds either a time plus the language code to format it in, or no time.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

sealed class LastUpdated {

    data class Timestamp(
        val time: Long,
        val languageCode: String
    ) : LastUpdated()

    object NoTimestamp : LastUpdated()

}
