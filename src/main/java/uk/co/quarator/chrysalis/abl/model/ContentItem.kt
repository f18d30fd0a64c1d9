/*
 * Open polymorphic marker for content types; concrete classes such as ChipList must be registered
 * in a SerializersModule to decode.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic

@Polymorphic
@Keep
interface ContentItem
