package uk.co.quarator.rubik.articleinteractor.model

import java.util.ArrayList

/**
 * Image Source
 *
 * Components can display imagery related to media and articles. The data required to display this
 * imagery is stored in this class.
 */
data class ImageSource(
    val url: String,
    val expectsWidth: Boolean = false,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val height: Int? = null,
    val supportedWidths: ArrayList<Int>? = null
)
