/*
 * Gson deserializer that picks the concrete Presentation subtype from the object's "type" string.
 * Types that carry fields are handed back to the context with their concrete class. AUDIO, VIDEO
 * and VIDEOS_OF_THE_DAY return singleton objects without reading any other field. A missing or
 * unlisted type fails with an exception.
 */
package uk.co.quarator.chrysalis.ablinteractor.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import uk.co.quarator.chrysalis.abl.model.AudioPresentation
import uk.co.quarator.chrysalis.abl.model.CoverPresentation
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
        // asJsonObject throws IllegalStateException when the element is not a JSON object, so the
        // null-safe call on the next line never receives null.
        val jsonObject = json.asJsonObject
        // A missing "type" key makes get return null, which falls through to the else branch. For
        // example, {"type":"COVER",...} is decoded as CoverPresentation, and matching is
        // case-sensitive.
        return when (jsonObject?.get("type")?.asString) {
            "VERTICAL_VIDEO" -> context.deserialize(jsonObject, VerticalVideoPresentation::class.java)
            "VIDEOS_OF_THE_DAY" -> VideosOfTheDayPresentation
            "WEB" -> context.deserialize(jsonObject, WebPresentation::class.java)
            "AUDIO" -> AudioPresentation
            "COVER" -> context.deserialize(jsonObject, CoverPresentation::class.java)
            "VIDEO" -> VideoPresentation
            "GALLERY" -> context.deserialize(jsonObject, GalleryPresentation::class.java)
            "SINGLE_RENDERER" -> context.deserialize(jsonObject, SingleRendererPresentation::class.java)
            "MULTIPLE_RENDERER" -> context.deserialize(jsonObject, MultipleRendererPresentation::class.java)
            else -> throw IllegalArgumentException("Unhandled Presentation: $jsonObject")
        }
    }
}
