/*
 * Request settings that by default select no id and leave both flags false.
 */
package uk.co.quarator.chrysalis.abl.model

data class RequestOptions(
    val selectedId: String? = null,
    val fetchImagesOnly: Boolean = false,
    val isCompactMode: Boolean = false
)
