/*
 * Serializable Span covering a range set by startIndex and length, tagged "emphasis" as its
 * discriminator when encoded polymorphically.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("emphasis")
@Keep
data class EmphasisSpan(
    val attribute: String,

    override val startIndex: Int,

    override val length: Int
) : Span
