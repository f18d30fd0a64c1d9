/*
 * Converts between ContentResponse and a wire shape that nests items, metadata and trackers under
 * a "data" object. Decoding reads that shape into a surrogate whose lists accept null entries,
 * then removes those nulls while building the ContentResponse. Encoding wraps the response back
 * into the same surrogate, so both directions share one nested layout.
 */
package uk.co.quarator.chrysalis.ablinteractor.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.ResponseMetadata
import uk.co.quarator.chrysalis.abl.model.Tracker

class FablContentResponseDeserializer : KSerializer<ContentResponse> {

    /**
     * Element types are nullable so that null entries inside the JSON arrays decode without
     * failing.
     */
    @Serializable
    class FablDataHolder(
        val items: List<ContentItem?>,
        val metadata: ResponseMetadata,
        val trackers: List<Tracker?>
    )

    @Serializable
    class FablContentResponseSurrogate(val data: FablDataHolder)

    /**
     * The surrogate's descriptor is reused, so the format sees the nested "data" layout rather
     * than ContentResponse's own fields.
     */
    override val descriptor: SerialDescriptor = FablContentResponseSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentResponse {
        val data = decoder.decodeSerializableValue(FablContentResponseSurrogate.serializer())
        // filterNotNull keeps order and drops only nulls: items [a, null, b] become [a, b], and an
        // all-null list becomes empty.
        val fixedDataHolder =  ContentResponse(
            items = data.data.items.filterNotNull(),
            metadata = data.data.metadata,
            trackers = data.data.trackers.filterNotNull()
        )
        return fixedDataHolder
    }

    override fun serialize(encoder: Encoder, value: ContentResponse) {
        encoder.encodeSerializableValue(
            FablContentResponseSurrogate.serializer(),
            FablContentResponseSurrogate(FablDataHolder(
                items = value.items,
                metadata = value.metadata,
                trackers = value.trackers)))
    }
}
