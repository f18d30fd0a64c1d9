/*
 * Badge carrying text and overriding the brand property that Badge declares.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class OrderedBadge(
    val text: String,
    override val brand: Brand
) : Badge
