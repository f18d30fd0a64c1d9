/*
 * Ties a Link to a text range given by startIndex and length.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("link")
internal data class LinkSpan(
    val link: Link,
    override val startIndex: Int,
    override val length: Int,
) : Span
