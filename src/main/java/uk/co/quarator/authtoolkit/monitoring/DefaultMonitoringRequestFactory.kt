/*
 * Turns an error code and optional event text into a JSON body and wraps it in a POST to the
 * configured monitoring endpoint. The user agent is fetched from the provider each time a request
 * is built, and no state is kept between calls.
 */
package uk.co.quarator.authtoolkit.monitoring

import org.json.JSONObject

import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class DefaultMonitoringRequestFactory(
    private val monitoringEndpoint: String,
    private val userAgentProvider: MonitoringUserAgentProvider
) : MonitoringRequestFactory {

    /**
     * Produces {"metric": metric, "properties": {"error_id": raw as a string, "error_description":
     * the event or "unknown error" when it is null}}.
     */
    fun buildErrorJson(errorCode: ErrorCode, errorEvent: String?): String {
        val properties = JSONObject()

        properties.put("error_id", errorCode.raw.toString())
        properties.put("error_description", errorEvent ?: "unknown error")

        val json = JSONObject()

        json.put("metric", errorCode.metric)
        json.put("properties", properties)

        return json.toString()
    }

    override fun createRequest(errorCode: ErrorCode, errorEvent: String?): BBCHttpRequest<ByteArray> {
        val jsonString = buildErrorJson(errorCode, errorEvent)

        return BBCHttpRequestBuilder.to(monitoringEndpoint)
            .withMethod("POST")
            .withUserAgent(userAgentProvider.get())
            .withPostBody(jsonString)
            .build()
    }
}
