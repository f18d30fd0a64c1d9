/*
 * Models a serializable content response carrying items, metadata and trackers; because extras
 * defaults to empty, input without it still decodes.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable @SerialName("data")
data class ContentResponse(
    val items: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val extras: List<ResponseExtra> = emptyList()
) : BaseResponse
