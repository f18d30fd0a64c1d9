/*
 * A serializable singleton ImageSizingMethod that carries no data of its own.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

/**
 * Without a SerialName, the class's fully qualified name is its serial name.
 */
@Serializable
data object UnrecognisedImageSizingMethod : ImageSizingMethod
