/*
 * Serializable byline with optional author details and a contributor list whose entries carry
 * their own optional details.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an entirely empty byline is valid.
 */
@Keep
@Serializable
@SerialName("Byline")
data class Byline(
    val name: String? = null,
    val image: Image? = null,
    val purpose: String? = null,
    val external: Boolean? = null,
    val link: Link? = null,
    val contributors: List<Contributor>? = null
) {
    /**
     * Unlike the byline itself, a contributor must have a name, so decoding input without one
     * fails.
     */
    @Keep
    @Serializable
    data class Contributor(
        val name: String,
        val role: String? = null,
        val image: Image? = null,
        val socialHandle: Text? = null,
        val location: String? = null,
        val fieldsOfExpertise: List<FieldOfExpertise>? = null
    )

    /**
     * Wraps one Text, so each expertise entry decodes from an object holding a text field.
     */
    @Keep
    @Serializable
    data class FieldOfExpertise(val text: Text)
}
