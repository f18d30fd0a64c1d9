/*
 * Immutable value holding an event's id, key and a list of experiment ids.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class Event(
    val id: String,
    val key: String,
    val experimentIds: List<String>
)
