/*
 * Models how a last-updated time is shown: not at all, short form or long form.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

sealed class LastUpdated {

    object NoTimestamp : LastUpdated()

    /**
     * Each timestamp variant carries its time plus a language code for locale-aware formatting.
     */
    data class ShortTimestamp(val time: Long, val languageCode: String) : LastUpdated()

    data class LongTimestamp(val time: Long, val languageCode: String) : LastUpdated()

}
