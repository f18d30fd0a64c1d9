/*
 * Content item holding card text and an emphasis flag, serialized under the type name
 * "OverviewTextCard".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * text and isEmphasised have no defaults, so both must be present when decoding.
 */
@Serializable
@SerialName("OverviewTextCard")
@Keep
data class OverviewTextCard(
    val text: Text,
    @Deprecated(message = "This is only to handle old versions of the response")
    val textAsString: String? = "",
    val isEmphasised: Boolean
) : ContentItem
