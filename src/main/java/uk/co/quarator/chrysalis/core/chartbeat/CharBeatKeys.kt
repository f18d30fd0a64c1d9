/*
 * Constant key names and a payload type string used for Chartbeat data.
 */
package uk.co.quarator.chrysalis.core.chartbeat

const val KEY_CHARTBEAT_AUTHOR = "authors"
const val KEY_CHARTBEAT_ID = "id"
const val KEY_CHARTBEAT_NAME = "name"
const val KEY_CHARTBEAT_SECTION = "sections"
const val TYPE_CHARTBEAT_PAYLOAD = "Chartbeat_1"
