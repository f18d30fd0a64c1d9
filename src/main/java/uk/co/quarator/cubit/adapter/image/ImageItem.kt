/*
 * Contract for an image row: display data, an optional click intent, and hooks that build the
 * full-image URI and an optional thumbnail URI.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image

interface ImageItem<out Intent> : Diffable {
    val image: Image
    val caption: String?
    val altText: String?
    val badge: Badge
    val clickIntent: Intent?

    fun getImageUri(uri: String, width: Int?): String
    fun getThumbnailUri(uri: String): String?
}
