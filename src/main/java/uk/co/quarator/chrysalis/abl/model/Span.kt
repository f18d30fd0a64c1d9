package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic

/**
 * Different types of text formatting that can be applied to a block of text.
 */
@Keep
@Polymorphic
interface Span {

    /**
     * Index in the given string that the span should start from
     */
    val startIndex: Int

    /**
     * Number of characters from [startIndex] that are affected
     */
    val length: Int
}
