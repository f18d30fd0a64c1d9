/*
 * Serializable content item holding headline text, with an optional topic and read time that
 * default to null when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data identifies this type by this name rather than the class name.
 */
@SerialName("OverviewHeadlineCard")
@Serializable
@Keep
data class OverviewHeadlineCard(
    val text: Text,
    val topic: Topic? = null,
    val readTimeMinutes: Long? = null
) : ContentItem
