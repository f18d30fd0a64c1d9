/*
 * Turns one analytics JSON object into a TrevorAnalytics, but only for the ATI provider. It reads
 * the provider and metadata keys; when both are present and the provider is ATI, Gson's context
 * deserializes the metadata object as AtiMetadata. In every other case it returns null.
 */
package bbc.mobile.news.trevorindexinteractor.util

import bbc.mobile.news.trevorindexinteractor.model.AtiMetadata
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TrevorAnalyticsDeserializer : JsonDeserializer<TrevorAnalytics> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TrevorAnalytics? {
        // Throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject

        val jsonProviderKey = jsonObject[Constants.ANALYTICS_PROVIDER]
        val jsonMetadataKey = jsonObject[Constants.ANALYTICS_METADATA]

        // Both keys must be present; a missing key gives null.
        return if (jsonMetadataKey != null && jsonProviderKey != null) {
            val provider = jsonProviderKey.asString
            when (provider) {
                Constants.PROVIDER_ATI ->
                    TrevorAnalytics(
                        Constants.PROVIDER_ATI,
                        context.deserialize(jsonMetadataKey.asJsonObject, AtiMetadata::class.java)
                    )
                else -> null
            }
        } else {
            // Unknown providers and missing keys both give null.
            null
        }
    }
}
