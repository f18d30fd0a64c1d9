/*
 * Picks the CarouselPresentation subtype from the JSON object's "type" value. NO_PADDING returns
 * the shared object and COLOUR_FROM_IMAGE has its fields read through the context; any other or
 * absent label throws.
 */
package uk.co.quarator.rubik.ablinteractor.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import uk.co.quarator.chrysalis.abl.model.CarouselPresentation
import uk.co.quarator.chrysalis.abl.model.NoPaddingCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.ColourFromImageCarouselPresentation

class CarouselPresentationDeserializer : JsonDeserializer<CarouselPresentation> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CarouselPresentation {
        val jsonObject = json.asJsonObject
        // A missing "type" gives null and reaches the final throw; a number such as 3 reads as "3"
        // and fails in the else branch.
        val type = jsonObject?.get("type")?.asString

        if(type != null) {
            // COLOUR_FROM_IMAGE is read as its concrete class, which the exact-type registration
            // does not intercept, so this method is not entered again.
            return when (type) {
                "NO_PADDING" -> NoPaddingCarouselPresentation
                "COLOUR_FROM_IMAGE" -> context.deserialize<ColourFromImageCarouselPresentation>(
                    jsonObject,
                    ColourFromImageCarouselPresentation::class.java
                )
                else -> throw IllegalArgumentException("Unhandled Carousel Presentation: $jsonObject")
            }
        }

        throw IllegalArgumentException("Unhandled Carousel Presentation: $jsonObject")
    }
}
