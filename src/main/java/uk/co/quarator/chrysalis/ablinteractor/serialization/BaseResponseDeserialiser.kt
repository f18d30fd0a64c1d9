/*
 * Reads one ABL answer from a stream. The JSON is parsed into a tree once; a resolvedLink field
 * then selects a Gson read with the presentation deserialiser registered, and any other answer is
 * handed back as text to the shared content deserialiser.
 */
package uk.co.quarator.chrysalis.ablinteractor.serialization

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.Reader
import uk.co.quarator.chrysalis.abl.model.BaseResponse
import uk.co.quarator.chrysalis.abl.model.Presentation
import uk.co.quarator.chrysalis.abl.model.ResolverResponse
import uk.co.quarator.colca.Repository
import uk.co.quarator.rubik.ablinteractor.serialization.AblDeserializers

/**
 * An ABL answer: one holding a resolvedLink is a ResolverResponse, any other a page of content.
 */
class BaseResponseDeserialiser : Repository.Deserialiser<BaseResponse> {
    private val content = AblDeserializers.createDeserializer()
    private val gson = GsonBuilder().registerTypeAdapter(Presentation::class.java, PresentationDeserializer()).create()

    override fun extract(reader: Reader): BaseResponse {
        // use closes the reader once parsing ends, and a top-level value that is not a JSON object
        // throws here.
        val json = reader.use { JsonParser.parseReader(it).asJsonObject }
        return if (json.has("resolvedLink")) gson.fromJson(json, ResolverResponse::class.java)
        else content.extract(json.toString().reader())
    }
}
