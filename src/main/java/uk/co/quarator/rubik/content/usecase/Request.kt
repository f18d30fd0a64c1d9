/*
 * Names the content to fetch by id, with optional fetch settings.
 */
package uk.co.quarator.rubik.content.usecase

data class Request(val id: String) {
    /**
     * Every setting has a default, so Options() is a valid configuration.
     */
    data class Options(
        val selectedId: String? = null,
        val fetchImagesOnly: Boolean = false,
        val isCompactMode: Boolean = false
    )
}
