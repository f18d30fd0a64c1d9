/*
 * Singleton image sizing method with no fields, serialized under the name NO_WIDTH.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_WIDTH")
@Serializable
@Keep
object NoWidth : ImageSizingMethod
