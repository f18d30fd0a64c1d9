/*
 * Deprecated image descriptor in which url, width and height must be passed, while the other
 * fields default to false or null.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class ImageSource(
    val url: String,
    val requiresWidth: Boolean = false,
    val aspectRatio: Float? = null,
    val width: Int?,
    val height: Int?,
    val supportedWidths: ArrayList<Int>? = null
)
