/*
 * Serializable content item that pairs a required image source with an optional link and optional
 * metadata, both null when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization uses this name, not the Kotlin class name, to identify the type.
 */
@SerialName("Image")
@Serializable
@Keep
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null
) : ContentItem
