/*
 * Turns an image-sizing JSON object into an ImageSizingMethod according to its "type" value.
 * NO_WIDTH returns the shared NoWidth object, and the four other known labels are read field by
 * field into their concrete classes through the context. Anything else, including a missing
 * "type", throws IllegalArgumentException naming the object.
 */
package uk.co.quarator.rubik.ablinteractor.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import uk.co.quarator.chrysalis.abl.model.ExactWidth
import uk.co.quarator.chrysalis.abl.model.ImageSizingMethod
import uk.co.quarator.chrysalis.abl.model.Legacy
import uk.co.quarator.chrysalis.abl.model.NoWidth
import uk.co.quarator.chrysalis.abl.model.SpecificWidths
import uk.co.quarator.chrysalis.abl.model.WidthMultipleOf

class ImageSizingDeserializer : JsonDeserializer<ImageSizingMethod> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ImageSizingMethod {
        // An element that is not a JSON object, such as a bare string, makes asJsonObject throw
        // IllegalStateException before the type is read.
        val jsonObject = json.asJsonObject
        val type = jsonObject?.get("type")?.asString

        if (type != null) {
            // Labels match exactly, so "exact_width" falls to the else branch; for NO_WIDTH, any
            // other fields in the object are ignored.
            return when (type) {
                "LEGACY" -> context.deserialize<Legacy>(jsonObject, Legacy::class.java)
                "NO_WIDTH" -> NoWidth
                "EXACT_WIDTH" -> context.deserialize<ExactWidth>(jsonObject, ExactWidth::class.java)
                "SPECIFIC_WIDTHS" -> context.deserialize<SpecificWidths>(
                    jsonObject,
                    SpecificWidths::class.java
                )
                "WIDTH_MULTIPLE_OF" -> context.deserialize<WidthMultipleOf>(
                    jsonObject,
                    WidthMultipleOf::class.java
                )
                else -> throw IllegalArgumentException("Unhandled ImageSizing method: $jsonObject")
            }
        }

        throw IllegalArgumentException("Unhandled ImageSizing method: $jsonObject")
    }
}
