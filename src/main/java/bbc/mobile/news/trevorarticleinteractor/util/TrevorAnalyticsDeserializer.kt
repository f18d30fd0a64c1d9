/*
 * Gson deserializer that builds TrevorAnalytics from an object with provider and metadata fields,
 * passing the metadata to the context as AtiMetadata. It returns null when either field is absent
 * or the provider is not PROVIDER_ATI, so callers must accept a null result.
 */
package bbc.mobile.news.trevorarticleinteractor.util

import bbc.mobile.news.trevorarticleinteractor.model.AnalyticMetadata
import bbc.mobile.news.trevorarticleinteractor.model.AtiMetadata
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TrevorAnalyticsDeserializer : JsonDeserializer<TrevorAnalytics?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TrevorAnalytics? {
        // asJsonObject throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        val providerElement = jsonObject[Constants.ANALYTICS_PROVIDER]
        val metadataElement = jsonObject[Constants.ANALYTICS_METADATA]
        var analytics: TrevorAnalytics? = null
        if (metadataElement != null && providerElement != null) {
            // A provider without a branch here leaves analytics null rather than failing.
            when (val provider = providerElement.asString) {
                Constants.PROVIDER_ATI -> {
                    val metadata: AnalyticMetadata = context.deserialize<AtiMetadata>(metadataElement.asJsonObject, AtiMetadata::class.java)
                    analytics = TrevorAnalytics(provider, metadata)
                }
            }
        }
        return analytics
    }
}
