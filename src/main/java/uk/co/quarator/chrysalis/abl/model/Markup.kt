/*
 * Models the ABL markup item, whose text comes with a context and one of three markup types, and
 * the divider item, which has no fields.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Markup")
data class Markup(val text: String, val context: String, val markupType: MarkupType) : ContentItem {
    enum class MarkupType { CANDY, OPTIMO, PLAIN }
}

@Keep
@Serializable
@SerialName("Divider")
object Divider : ContentItem
