/*
 * Holds a byline image with the optional widths it may be loaded at.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image

data class BylineImageViewModel(
    val image: Image,
    val supportedImageWidths: ArrayList<Int>?
) : Diffable
