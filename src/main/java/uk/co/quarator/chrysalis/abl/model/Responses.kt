package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the ABL service answers: a page of content or a resolved link.
 */
@Keep
interface BaseResponse

@Keep
@Serializable
@SerialName("ResolverResponse")
data class ResolverResponse(val resolvedLink: Link) : BaseResponse

@Keep
@Serializable
@SerialName("ResponseMetadata")
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean = false,
    val lastUpdated: Long = 0,
    val shareUrl: String? = null
)
