/*
 * Models a section header: required text, plus link and style that decode as null when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SectionHeader")
@Serializable
@Keep
data class SectionHeader(val text: String, val link: Link? = null, val style: SectionHeaderStyle? = null) : ContentItem
