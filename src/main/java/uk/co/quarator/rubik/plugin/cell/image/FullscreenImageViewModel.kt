/*
 * Holds one full-screen image cell's data and fills the "{size}" placeholder in image URIs.
 */
package uk.co.quarator.rubik.plugin.cell.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class FullscreenImageViewModel<out Intent : Any?>(
    val image: Image,
    val caption: String?,
    val altText: String?,
    val badge: Badge,
    val clickIntent: Intent?
) : CellViewModel() {

    companion object {
        fun <Intent> from(
            image: Image,
            caption: String?,
            altText: String?,
            badge: Badge,
            clickIntent: Intent?
        ): FullscreenImageViewModel<Intent> {
            return FullscreenImageViewModel(image, caption, altText, badge, clickIntent)
        }
    }

    fun getImageUri(uri: String, width: Int?): String {
        // With a width, every "{size}" is replaced, so 300 turns "img/{size}.jpg" into
        // "img/300.jpg". A null width returns the uri unchanged, placeholder included.
        return width?.let {
            uri.replace("{size}", "${it}")
        } ?: uri
    }

    /**
     * Thumbnails always put 100 in place of the placeholder.
     */
    fun getThumbnailUri(uri: String) = uri.replace("{size}", "100")
}
