/*
 * Turns a presentation JSON object into a Presentation according to its "type" value. Of the eight
 * labels, VIDEO, VIDEOS_OF_THE_DAY and AUDIO return shared objects, and the other five are read
 * into their concrete classes through the Gson context. Any other or absent label throws
 * IllegalArgumentException, and the message includes the whole object.
 */
package uk.co.quarator.rubik.ablinteractor.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import uk.co.quarator.chrysalis.abl.model.AudioPresentation
import uk.co.quarator.chrysalis.abl.model.GalleryPresentation
import uk.co.quarator.chrysalis.abl.model.MultipleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.Presentation
import uk.co.quarator.chrysalis.abl.model.SingleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.VerticalVideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideosOfTheDayPresentation
import uk.co.quarator.chrysalis.abl.model.WebPresentation

class PresentationDeserializer : JsonDeserializer<Presentation> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Presentation {
        val jsonObject = json.asJsonObject
        // If "type" is present but JSON null, asString throws UnsupportedOperationException
        // instead of reaching the IllegalArgumentException below.
        val type = jsonObject?.get("type")?.asString

        if(type != null) {
            // Each context.deserialize call passes a concrete class, which the exact-type
            // registration for Presentation does not cover, so Gson reads those classes
            // reflectively and does not call this method again. For example, {"type":"WEB", ...}
            // becomes a WebPresentation built from the same object's fields.
            return when (type) {
                "SINGLE_RENDERER" -> context.deserialize<SingleRendererPresentation>(
                    jsonObject,
                    SingleRendererPresentation::class.java
                )
                "MULTIPLE_RENDERER" -> context.deserialize<MultipleRendererPresentation>(
                    jsonObject,
                    MultipleRendererPresentation::class.java
                )
                "VERTICAL_VIDEO" -> context.deserialize<VerticalVideoPresentation>(
                    jsonObject,
                    VerticalVideoPresentation::class.java
                )
                "VIDEO" -> VideoPresentation
                "VIDEOS_OF_THE_DAY" -> VideosOfTheDayPresentation
                "GALLERY" -> context.deserialize<GalleryPresentation>(
                    jsonObject,
                    GalleryPresentation::class.java
                )
                "WEB" -> context.deserialize<WebPresentation>(
                    jsonObject,
                    WebPresentation::class.java
                )
                "AUDIO" -> AudioPresentation
                else -> throw IllegalArgumentException("Unhandled Presentation: $jsonObject")
            }
        }

        // Reached only when "type" is absent, since every non-null label either returns or throws
        // inside the when.
        throw IllegalArgumentException("Unhandled Presentation: $jsonObject")
    }
}
