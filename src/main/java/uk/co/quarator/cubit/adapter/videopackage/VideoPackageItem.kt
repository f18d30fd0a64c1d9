/*
 * Describes one video package row: its images, optional text, optional click intent, and how image
 * addresses get sized.
 */
package uk.co.quarator.cubit.adapter.videopackage

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image

interface VideoPackageItem<out Intent>: Diffable {
    val images: List<Image>
    val info: String?
    val cardIntent: Intent?
    fun getImageUri(uri: String, width: Int?): String
}
